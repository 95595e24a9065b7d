package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.dataView.DataviewFont;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.draw.IdentObj;

/**
 * The font of one graph object, kept in the renderer under that object's identifier, with its
 * colour and graph-proportional size beside it.
 */
public class GraphFont extends BaseGraphComponent implements UIGraphFont, DataviewFont
{
  public GraphFont(Graph graph, IdentObj identObj)
  {
    super(graph);
    m_identObj = identObj;
  }

  public Font getFont()
  {
    return m_pfj.getFont(m_identObj);
  }

  public void setFont(Font font)
  {
    if(font == null)
    {
      m_graph.getErrorHandler().log("invalid Font value", getClass().getName(), "setFont(Font font)");
      return;
    }
    m_pfj.setFont(m_identObj, font);
  }

  /**
   * A "GraphFont" node with the values that differ from those given (all of them when full), or
   * null when none differ.
   */
  protected ObjectNode getXML(String typeface, int style, int size, Color color,
                              int graphProportionalFontSize, boolean full)
  {
    ObjectNode node = new ObjectNode("GraphFont");
    Font font = getFont();
    Color fontColor = m_pfj.getFontColor(m_identObj);
    int proportional = m_pfj.getGraphProportionalFontSize(m_identObj);
    boolean change = false;
    if(full || !font.getName().equals(typeface))
    {
      node.addProperty("typeface", font.getName());
      change = true;
    }
    if(full || font.getStyle() != style)
    {
      node.addProperty("style", font.getStyle());
      change = true;
    }
    if(full || font.getSize() != size)
    {
      node.addProperty("size", font.getSize());
      change = true;
    }
    if(full || !fontColor.equals(color))
    {
      node.addProperty("color", toHexString(fontColor.getRGB()));
      change = true;
    }
    if(full || proportional != graphProportionalFontSize)
    {
      node.addProperty("graphProportionalFontSize", proportional);
      change = true;
    }
    return change ? node : null;
  }

  /** Applies the values of a "GraphFont" node; missing ones stay as they are. */
  protected void setXML(ObjectNode node)
  {
    Font font = getFont();
    String typeface = font.getName();
    int style = font.getStyle();
    int size = font.getSize();
    PropertyNode pn = node.getProperty("typeface");
    if(pn != null)
      typeface = pn.getValueAsString();
    pn = node.getProperty("style");
    if(pn != null)
      style = pn.getValueAsInteger();
    pn = node.getProperty("size");
    if(pn != null)
      size = pn.getValueAsInteger();
    setFont(new Font(typeface, style, size));

    pn = node.getProperty("color");
    if(pn != null)
      m_pfj.setFontColor(m_identObj, new Color(hexStringToInt(pn.getValueAsString()), true));
    pn = node.getProperty("graphProportionalFontSize");
    if(pn != null)
      m_pfj.setGraphProportionalFontSize(m_identObj, pn.getValueAsInteger());
  }
}
