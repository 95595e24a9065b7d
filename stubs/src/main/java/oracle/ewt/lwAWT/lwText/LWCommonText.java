// Stand-in for the runtime's lightweight text interface: the text of a text item.
package oracle.ewt.lwAWT.lwText;

public interface LWCommonText
{
  String getText();

  void setText(String text);
}
