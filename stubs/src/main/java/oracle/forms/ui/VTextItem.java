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
  /** Child 0, the text component that holds the value. */
  final TextComponent m_text;

  VTextItem(TextComponent text)
  {
    m_text = text;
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
    m_text.setText(String.valueOf(value));
    return true;
  }

  public Object getProperty(ID id)
  {
    return id == ID.VALUE ? m_text.getText() : null;
  }
}
