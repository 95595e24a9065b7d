/*
 * Sets major tick and tick label options on one Graph, then saves only the non-default values with
 * getXML(false) and prints that node. It loads the node into a fresh Graph and prints the values
 * read back from the copy. Last, it tries tick style 7 on the copy.
 */
import java.awt.Color;
import java.awt.Font;

import oracle.dss.graph.Graph;
import oracle.dss.graph.O1MajorTick;
import oracle.dss.graph.O1TickLabel;
import oracle.dss.util.xml.ObjectNode;

/** Changes tick and tick label settings, saves them as XML and applies them to a second Graph. */
public class TickExample
{
  public static void main(String[] args)
  {
    Graph graph = new Graph();
    O1MajorTick tick = graph.getO1MajorTick();
    tick.setLineWidth(3);
    tick.setLineColor(Color.RED);
    tick.setTickStyle(1);
    tick.setVisible(false);
    O1TickLabel label = graph.getO1TickLabel();
    label.setTextRotation(1);
    label.setTickLabelSkipMode(2);
    label.setTickLabelSkipCount(4);
    label.setFont(new Font("Serif", Font.BOLD, 14));

    ObjectNode xml = graph.getXML(false);
    System.out.println(xml);

    Graph copy = new Graph();
    copy.setXML(xml);
    tick = copy.getO1MajorTick();
    label = copy.getO1TickLabel();
    System.out.println("second graph: lineWidth=" + tick.getLineWidth() + " lineColor=" + tick.getLineColor()
                       + " tickStyle=" + tick.getTickStyle() + " visible=" + tick.isVisible());
    // Horizontal alignment is never set here; GraphTest shows that setting a text rotation also
    // sets the alignment again.
    System.out.println("second graph: textRotation=" + label.getTextRotation()
                       + " horizontalAlignment=" + label.getHorizontalAlignment()
                       + " skipMode=" + label.getTickLabelSkipMode()
                       + " skipCount=" + label.getTickLabelSkipCount() + " font=" + label.getFont());

    // GraphTest's invalid-value test expects setTickStyle(7) to log one error line and to leave
    // the graph's XML unchanged.
    tick.setTickStyle(7);
    System.out.println("after setTickStyle(7): tickStyle=" + tick.getTickStyle());
  }
}
