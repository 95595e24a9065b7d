package oracle.dss.graph;

import javax.swing.SwingConstants;

import tdg.draw.GraphRenderer;
import tdg.draw.IdentObj;

/**
 * Superclass of the graph components: holds the graph, its renderer and the identifier of the
 * renderer object that the component reads and writes.
 */
public abstract class BaseGraphComponent
{
  protected Graph m_graph;
  protected GraphRenderer m_pfj;
  protected IdentObj m_identObj;

  public BaseGraphComponent(Graph graph)
  {
    m_graph = graph;
    m_pfj = graph.m_pfj;
  }

  /** Parses the form toHexString writes; "ffff0000" (alpha included) is opaque red. */
  public static int hexStringToInt(String s)
  {
    return (int)Long.parseLong(s, 16);
  }

  public static String toHexString(int value)
  {
    return Integer.toHexString(value);
  }

  /** Renderer justification 0, 1, 2 (left, center, right) to the Swing constant; -1 otherwise. */
  public static int convertPFJHAlignmentToSwing(int just)
  {
    switch(just)
    {
      case 0: return SwingConstants.LEFT;
      case 1: return SwingConstants.CENTER;
      case 2: return SwingConstants.RIGHT;
    }
    return -1;
  }

  public static int convertSwingHAlignmentToPFJ(int alignment)
  {
    switch(alignment)
    {
      case SwingConstants.LEFT: return 0;
      case SwingConstants.CENTER: return 1;
      case SwingConstants.RIGHT: return 2;
    }
    return -1;
  }

  public static String convertHorizontalAlignmentToString(int alignment)
  {
    switch(alignment)
    {
      case SwingConstants.LEFT: return "LEFT";
      case SwingConstants.CENTER: return "CENTER";
      case SwingConstants.RIGHT: return "RIGHT";
    }
    return null;
  }

  public static int convertHorizontalAlignmentToInt(String name)
  {
    if("LEFT".equals(name))
      return SwingConstants.LEFT;
    if("CENTER".equals(name))
      return SwingConstants.CENTER;
    if("RIGHT".equals(name))
      return SwingConstants.RIGHT;
    return -1;
  }
}
