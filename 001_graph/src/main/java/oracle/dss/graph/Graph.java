/*
 * Builds a GraphRenderer, writes every tick and tick label default from GraphDefaultValues into
 * two renderer objects (the O1 major grid and the O1 label), and only then creates the two
 * components. Each component reaches the same renderer through the graph, so the graph and its
 * components share one set of values. getXML gathers the components' nodes under one "Graph" node,
 * and setXML passes each node it finds back to its component. Graph type and orientation are kept
 * here for the components to read.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.util.xml.ObjectNode;

import tdg.draw.GraphRenderer;
import tdg.draw.IdentObj;

/**
 * A graph: creates its renderer, writes the default values into it, and hands out its major tick
 * and tick label components, whose settings it saves to and restores from XML.
 */
public class Graph
{
  /**
   * Package-private so the BaseGraphComponent constructor can copy it. A field initializer runs
   * before the constructor body, so the renderer already exists when the components are created at
   * the end of the constructor.
   */
  final GraphRenderer m_pfj = new GraphRenderer();
  /** The graph-wide font-size-absolute setting. */
  protected boolean fontsizeabsolute = false;
  /**
   * GraphTest shows the tick label's alignment depends on this value and on m_horizontal: type 20
   * with rotation 0 gives CENTER, where type 0 gives LEFT.
   */
  private int m_graphType = 0;
  private boolean m_horizontal = false;
  private final ErrorHandler m_errorHandler = new ErrorHandler();
  private final O1MajorTick m_o1MajorTick;
  private final O1TickLabel m_o1TickLabel;

  public Graph()
  {
    // Major tick settings are stored on the renderer's O1 major grid object; there is no separate
    // tick object.
    IdentObj grid = m_pfj.getO1MajorGrid();
    m_pfj.setO1MajorGridDisplay(GraphDefaultValues.isO1MajorTickVisible());
    // The renderer flag has the opposite sense. The default "skipped with labels" is true, so grid
    // skip is not ignored (false).
    m_pfj.setIgnoreGridSkip(!GraphDefaultValues.isO1MajorTickSkippedWithLabels());
    // The second argument true keeps the alpha byte of 0xff000000, which gives opaque black.
    m_pfj.setBorderColor(grid, new Color(GraphDefaultValues.getO1MajorTickLineColor(), true));
    m_pfj.setLineWidth(grid, GraphDefaultValues.getO1MajorTickLineWidth());
    m_pfj.setO1MajorGridStyle(GraphDefaultValues.getO1MajorTickStyle());

    IdentObj label = m_pfj.getO1Label();
    m_pfj.setAutoSkip(label, GraphDefaultValues.getTickLabelSkipMode());
    m_pfj.setSkipCount(label, GraphDefaultValues.getTickLabelSkipCount());
    m_pfj.setSkipBegin(label, GraphDefaultValues.getTickLabelSkipFirst());
    m_pfj.setFont(label, new Font(GraphDefaultValues.getO1TickFontTypeface(),
                                  GraphDefaultValues.getO1TickFontStyle(),
                                  GraphDefaultValues.getO1TickFontSize()));
    // Color(int) sets alpha to 255 whatever the top byte is. With the 0xff000000 default, the
    // colour is the same opaque black, and its getRGB() prints as "ff000000".
    m_pfj.setFontColor(label, new Color(GraphDefaultValues.getO1TickFontColor()));
    m_pfj.setGraphProportionalFontSize(label, GraphDefaultValues.getO1TickGraphProportionalFontSize());
    m_pfj.setTextRotation(label, GraphDefaultValues.getO1TickTextRotation());
    m_pfj.setO1LabelAutoAngle(GraphDefaultValues.getO1TickAutoRotation());
    m_pfj.setAutofit(label, GraphDefaultValues.isO1TickTextFittingAutomatic());
    m_pfj.setLabelStagger(label, GraphDefaultValues.isO1TickLabelStaggered());
    m_pfj.setTextWrap(label, GraphDefaultValues.isO1TickLabelWrapped());
    // The Swing CENTER default becomes renderer justification 1. An alignment other than LEFT,
    // CENTER or RIGHT would write -1.
    m_pfj.setTextJustHoriz(label, BaseGraphComponent.convertSwingHAlignmentToPFJ(
                                    GraphDefaultValues.getO1TickHorizontalAlignment()));
    // Field initializers run before this line, so this writes the graph-wide flag's initial false.
    m_pfj.setFontSizeAbsolute(label, fontsizeabsolute);

    m_o1MajorTick = new O1MajorTick(this);
    m_o1TickLabel = new O1TickLabel(this);
  }

  public O1MajorTick getO1MajorTick()
  {
    return m_o1MajorTick;
  }

  public O1TickLabel getO1TickLabel()
  {
    return m_o1TickLabel;
  }

  public ErrorHandler getErrorHandler()
  {
    return m_errorHandler;
  }

  public int getGraphType()
  {
    return m_graphType;
  }

  public void setGraphType(int type)
  {
    m_graphType = type;
  }

  public boolean isHorizontal()
  {
    return m_horizontal;
  }

  public void setHorizontal(boolean horizontal)
  {
    m_horizontal = horizontal;
  }

  /**
   * A "Graph" node holding the nodes of the components; with full false only what differs from
   * the defaults, and null when nothing does.
   */
  public ObjectNode getXML(boolean full)
  {
    ObjectNode node = new ObjectNode("Graph");
    ObjectNode tick = m_o1MajorTick.getXML(full);
    ObjectNode label = m_o1TickLabel.getXML(full);
    if(tick != null)
      node.addProperty(tick);
    if(label != null)
      node.addProperty(label);
    // Returns null when neither component reports anything, so a graph still at its defaults gives
    // null from getXML(false), not an empty "Graph" node.
    return (tick == null && label == null) ? null : node;
  }

  /** Hands each component node found in a "Graph" node to its component. */
  public void setXML(ObjectNode node)
  {
    // A component whose node is missing is left unchanged.
    ObjectNode on = node.getPropertyValueAsObjectNode("O1MajorTick", true);
    if(on != null)
      m_o1MajorTick.setXML(on);
    on = node.getPropertyValueAsObjectNode("O1TickLabel", true);
    if(on != null)
      m_o1TickLabel.setXML(on);
  }

  /** Logs invalid values that the components ignore. */
  public static class ErrorHandler
  {
    public void log(String message, String className, String methodName)
    {
      // Writes one line per call to System.err; GraphTest counts these lines to count the rejected
      // values.
      System.err.println(className + " " + methodName + ": " + message);
    }
  }
}
