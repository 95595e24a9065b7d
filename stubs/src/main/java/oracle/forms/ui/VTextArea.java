// Stand-in for the forms runtime's multi-line text item.
package oracle.forms.ui;

import java.awt.TextArea;

import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextComponent;

public class VTextArea extends VTextItem
{
  public VTextArea()
  {
    super(new Text());
  }

  static class Text extends TextArea implements LWCommonText, LWTextComponent
  {
  }
}
