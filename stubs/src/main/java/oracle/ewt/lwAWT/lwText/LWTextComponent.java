// Stand-in for the runtime's lightweight text component interface: its selection.
package oracle.ewt.lwAWT.lwText;

public interface LWTextComponent
{
  void setSelectionStart(int start);

  void setSelectionEnd(int end);
}
