/*
 * Tests the tick and tick label components of Graph. Most tests change values, copy the graph
 * through getXML(false) and setXML, and compare the copy's values. Others check that a new graph
 * writes no XML, that text rotation sets the alignment again, how selectObject answers, that
 * invalid values are logged and ignored, and what unknown names in XML give.
 */
package oracle.dss.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.SwingConstants;

import oracle.dss.util.xml.ObjectNode;

import org.junit.Test;

public class GraphTest
{
  @Test
  public void majorTickSetReadAndXmlRoundTrip()
  {
    Graph graph = new Graph();
    O1MajorTick tick = graph.getO1MajorTick();
    tick.setVisible(false);
    tick.setSkippedWithLabels(false);
    tick.setLineColor(Color.RED);
    tick.setLineWidth(3);
    tick.setTickStyle(0);
    assertFalse(tick.isSkippedWithLabels());

    // The copy starts from its own defaults and receives only the values that differ from them, so
    // any value a component leaves out of its XML would show up here as a default.
    O1MajorTick copy = copy(graph).getO1MajorTick();
    assertFalse(copy.isVisible());
    assertFalse(copy.isSkippedWithLabels());
    assertEquals(Color.RED, copy.getLineColor());
    assertEquals(3, copy.getLineWidth());
    assertEquals(0, copy.getTickStyle());
  }

  @Test
  public void tickLabelWithFontXmlRoundTrip()
  {
    Graph graph = new Graph();
    O1TickLabel label = graph.getO1TickLabel();
    label.setFont(new Font("Serif", Font.ITALIC, 14));
    label.setFontSizeAbsolute(true);
    label.setTextFittingAutomatic(false);
    label.setAutomaticRotation(2);
    label.setTextRotation(2);
    label.setHorizontalAlignment(SwingConstants.RIGHT);
    label.setTickLabelSkipMode(2);
    label.setTickLabelSkipCount(3);
    label.setTickLabelSkipFirst(1);
    label.setTickLabelStaggered(true);
    // Set as word wrap but read back at the end as isTickLabelWrapped, so the test expects both
    // names to refer to one value.
    label.setWordWrapEnabled(true);

    O1TickLabel copy = copy(graph).getO1TickLabel();
    assertEquals(new Font("Serif", Font.ITALIC, 14), copy.getFont());
    assertTrue(copy.isFontSizeAbsolute());
    assertFalse(copy.isTextFittingAutomatic());
    assertEquals(2, copy.getAutomaticRotation());
    assertEquals(2, copy.getTextRotation());
    assertEquals(SwingConstants.RIGHT, copy.getHorizontalAlignment());
    assertEquals(2, copy.getTickLabelSkipMode());
    assertEquals(3, copy.getTickLabelSkipCount());
    assertEquals(1, copy.getTickLabelSkipFirst());
    assertTrue(copy.isTickLabelStaggered());
    assertTrue(copy.isTickLabelWrapped());
  }

  private static Graph copy(Graph graph)
  {
    Graph copy = new Graph();
    // Every caller changes at least one value first, so getXML(false) returns a node here and not
    // null.
    copy.setXML(graph.getXML(false));
    return copy;
  }

  @Test
  public void newGraphWritesNoXmlButFullWritesAll()
  {
    Graph graph = new Graph();
    // Nothing differs from the defaults, so the Graph node is dropped. With full true, every value
    // is written, alignment as its name and colour as the hex of getRGB(): opaque black is
    // "ff000000".
    assertNull(graph.getXML(false));
    ObjectNode label = graph.getXML(true).getPropertyValueAsObjectNode("O1TickLabel", true);
    assertEquals("CENTER", label.getProperty("horizontalAlignment").getValueAsString());
    assertEquals("ff000000", label.getPropertyValueAsObjectNode("GraphFont", true)
                                  .getProperty("color").getValueAsString());
  }

  @Test
  public void textRotationRederivesAlignment()
  {
    Graph graph = new Graph();
    O1TickLabel label = graph.getO1TickLabel();
    // On a graph of type 0 that is not horizontal, rotation 1 gives RIGHT and rotation 0 gives
    // LEFT. Type 20 gives CENTER for rotation 0. Once horizontal, rotation 0 gives RIGHT and
    // rotation 2 gives CENTER.
    label.setTextRotation(1);
    assertEquals(SwingConstants.RIGHT, label.getHorizontalAlignment());
    label.setTextRotation(0);
    assertEquals(SwingConstants.LEFT, label.getHorizontalAlignment());
    graph.setGraphType(20);
    label.setTextRotation(0);
    assertEquals(SwingConstants.CENTER, label.getHorizontalAlignment());

    graph.setHorizontal(true);
    label.setTextRotation(0);
    assertEquals(SwingConstants.RIGHT, label.getHorizontalAlignment());
    label.setTextRotation(2);
    assertEquals(SwingConstants.CENTER, label.getHorizontalAlignment());
  }

  @Test
  public void selectObject()
  {
    Graph graph = new Graph();
    assertTrue(graph.getO1MajorTick().selectObject(5, 5));
    assertTrue(graph.getO1TickLabel().selectObject(5, 2));
    // The same object with -1 as its second argument is expected to give false.
    assertFalse(graph.getO1TickLabel().selectObject(5, -1));
  }

  @Test
  public void invalidValuesAreLoggedAndIgnored()
  {
    Graph graph = new Graph();
    O1MajorTick tick = graph.getO1MajorTick();
    O1TickLabel label = graph.getO1TickLabel();
    PrintStream err = System.err;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    // Auto-flush captures each logged line at once. The finally block puts System.err back even if
    // a setter throws.
    System.setErr(new PrintStream(log, true));
    try
    {
      tick.setLineColor(null);
      tick.setLineWidth(-1);
      tick.setTickStyle(7);
      label.setHorizontalAlignment(SwingConstants.TOP);
      label.setTextRotation(3);
      label.setTickLabelSkipCount(-1);
      label.setFont(null);
    }
    finally
    {
      System.setErr(err);
    }
    // Seven invalid calls give seven log lines. Because none of them changed a value, a
    // non-default XML dump is still null.
    assertEquals(7, log.toString().split("\n").length);
    assertNull(graph.getXML(false));
  }

  @Test
  public void unknownNamesInXml()
  {
    Graph graph = new Graph();
    ObjectNode tick = new ObjectNode("O1MajorTick");
    tick.addProperty("tickStyle", "GS_UNKNOWN");
    ObjectNode label = new ObjectNode("O1TickLabel");
    label.addProperty("tickLabelSkipMode", "TLS_SOMETIMES");
    ObjectNode node = new ObjectNode("Graph");
    node.addProperty(tick);
    node.addProperty(label);
    graph.setXML(node);
    // An unknown tick style name is expected to give 4. An unknown skip mode name is expected to
    // give 1, which is the same as the TLS_AUTOMATIC default.
    assertEquals(4, graph.getO1MajorTick().getTickStyle());
    assertEquals(1, graph.getO1TickLabel().getTickLabelSkipMode());
  }
}
