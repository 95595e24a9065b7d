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
    return ((Text)getComponent(0)).getText();
  }

  public void setText(String text)
  {
    ((Text)getComponent(0)).setText(text);
  }

  public void select(int start, int end)
  {
    ((Text)getComponent(0)).select(start, end);
  }

  static class Text extends TextField implements LWCommonText, LWTextComponent
  {
  }
}
