// Stand-in for the spell-check library's view of a text item that it checks.
package com.wallstreetwise.core.gui;

import java.awt.Frame;
import java.awt.TextComponent;

public interface JSpellTextComponent
{
  String getText();

  void setText(String text);

  void select(int start, int end);

  void deselect();

  Frame getFrame();

  TextComponent getTextComponent();
}
