// Stand-in for the forms runtime's single-line text item.
package oracle.forms.ui;

import java.awt.TextField;

import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextComponent;

public class VTextField extends VTextItem
{
  public VTextField()
  {
    super(new Text());
  }

  public String getText()
  {
    return m_text.getText();
  }

  public void setText(String text)
  {
    m_text.setText(text);
  }

  public void select(int start, int end)
  {
    m_text.select(start, end);
  }

  static class Text extends TextField implements LWCommonText, LWTextComponent
  {
  }
}
