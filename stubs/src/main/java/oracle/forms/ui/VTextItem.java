// Part of the forms runtime stand-in: a text item, a container whose child 0 is the text component
// that holds the item's value.
package oracle.forms.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.TextComponent;

import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;

public abstract class VTextItem extends Container
{
  VTextItem(TextComponent text)
  {
    setLayout(new BorderLayout());
    add(text);
  }

  public void init(IHandler handler)
  {
  }

  /** Sets the text for ID.VALUE; any other ID is unknown here and answers false. */
  public boolean setProperty(ID id, Object value)
  {
    if (id != ID.VALUE)
      return false;
    ((TextComponent)getComponent(0)).setText(String.valueOf(value));
    return true;
  }

  public Object getProperty(ID id)
  {
    return id == ID.VALUE ? ((TextComponent)getComponent(0)).getText() : null;
  }
}
