// Stand-in for the forms runtime's button item: a lightweight component that paints its label,
// with the left and right edges rounded on request.
package oracle.forms.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;

public class VButton extends Component
{
  private String m_label = "";
  private boolean m_leftmost;
  private boolean m_rightmost;

  public void init(IHandler handler)
  {
  }

  /** Sets the label for ID.LABEL; any other ID is unknown here and answers false. */
  public boolean setProperty(ID id, Object value)
  {
    if (id != ID.LABEL)
      return false;
    m_label = String.valueOf(value);
    repaint();
    return true;
  }

  public Object getProperty(ID id)
  {
    return id == ID.LABEL ? m_label : null;
  }

  public void setLeftmost(boolean leftmost)
  {
    m_leftmost = leftmost;
    repaint();
  }

  public void setRightmost(boolean rightmost)
  {
    m_rightmost = rightmost;
    repaint();
  }

  public String getDefaultName()
  {
    return getClass().getName();
  }

  public void paint(Graphics g)
  {
    int w = getWidth() - 1, h = getHeight() - 1;
    g.setColor(Color.LIGHT_GRAY);
    g.fillRoundRect(0, 0, w, h, h, h);
    if (!m_leftmost)
      g.fillRect(0, 0, w / 2, h);
    if (!m_rightmost)
      g.fillRect(w / 2, 0, w - w / 2, h);
    g.setColor(Color.BLACK);
    FontMetrics fm = g.getFontMetrics();
    g.drawString(m_label, (w - fm.stringWidth(m_label)) / 2, (h + fm.getAscent() - fm.getDescent()) / 2);
  }
}
