package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The O1MajorTick object specifies the major ticks of the graph. It describes
 * the following tick properties.
 * <ol>
 * <li>visibility</li>
 * <li>skipped with labels</li>
 * <li>line color</li>
 * <li>line width</li>
 * <li>tick style</li>
 * </ol>
 *
 * <p><strong>Property Summary:</strong>
 * The following table shows the O1MajorTick property types:
 * <ul>
 * <li> Boolean properties
 * <ul><li> visible</li>
 * <li> skippedWithLabels</li></ul></li>
 * <li> Color properties
 * <ul><li> lineColor</li></ul></li>
 * <li> Integer properties
 * <ul><li> lineWidth</li>
 * <li> tickStyle</li></ul></li>
 * </ul>
 */
public class O1MajorTick extends BaseGraphComponent implements MajorTick
{
  /**
   * Default values loaded at construction. The setters never update them. getXML compares them
   * with the live values read from m_pfj, so only properties that differ from the defaults are
   * written.
   */
  protected boolean visible;
  protected boolean skippedWithLabels;
  protected int lineColor;
  protected int lineWidth;
  protected int tickStyle;

  /**
   * O1MajorTick constructor.  Sets up the Graph and default properties.
   */
  public O1MajorTick(Graph graph)
  {
    super(graph);

    // Tick properties are read and written through the O1 major grid identifier, so every accessor
    // below addresses the same m_pfj object as the O1 major grid.
    m_identObj = m_pfj.getO1MajorGrid();
    initDefaultValues();
  }

  /**
   * Initialize internal settings to some default state.
   * Calls GraphDefaultValues to configure those default values.
   */
  private void initDefaultValues()
  {
    visible = GraphDefaultValues.isO1MajorTickVisible();
    skippedWithLabels = GraphDefaultValues.isO1MajorTickSkippedWithLabels();

    lineColor = GraphDefaultValues.getO1MajorTickLineColor();
    lineWidth = GraphDefaultValues.getO1MajorTickLineWidth();
    tickStyle = GraphDefaultValues.getO1MajorTickStyle();
  }

  /**
   * selectObject will be called in response to double
   * and single clicking
   */
  public boolean selectObject(int x, int y)
  {
    // Requests the selection, then returns true only if the selection identifier m_pfj now reports
    // equals this object's identifier. The click coordinates are not consulted.
    m_pfj.setSelection(m_identObj);

    if (m_identObj.equals(m_pfj.getSelectionID()))
    {
      return true;
    }

    return false;
  }

  /**
   * The getLineColor() method returns the line color of the major tick marks
   * for the X, or domain axis.
   *
   * @return                  The color of the major tick mark.
   * @see      Color
   */
  public Color getLineColor()
  {
    return m_pfj.getBorderColor(m_identObj);
  }

  /**
   * The setLineColor() method sets the line color of the major tick marks
   * for the X, or domain axis.
   *
   * @param newColor          The new color of the major tick mark.
   * @see      Color
   */
  public void setLineColor(Color newColor)
  {
    // A null color is logged and ignored, and the previous color stays in effect.
    if (newColor == null)
    {
      m_graph.getErrorHandler().log("invalid Color value",
                                    getClass().toString(),
                                    "setLineColor( Color newColor)");
      return;
    }

    m_pfj.setBorderColor(m_identObj, newColor);
  }

  /**
   * The getLineWidth() method returns the line width of the major tick marks
   * for the X, or domain axis.  The line width is measured in pixels.
   *
   * @return                  The width of the major tick mark.
   */
  public int getLineWidth()
  {
    return m_pfj.getLineWidth(m_identObj);
  }

  /**
   * The setLineWidth() method sets the line width of the major tick marks
   * for the X, or domain axis.  The line width is measured in pixels.
   * Line widths less than 0 are invalid.
   *
   * @param width          The new width of the major tick mark.
   */
  public void setLineWidth(int width)
  {
    // Zero is accepted. Only negative widths are logged and dropped, leaving the current width
    // unchanged.
    if (width < 0)
    {
      m_graph.getErrorHandler().log("invalid line width",
                                    getClass().getName(),
                                    "setLineWidth (int width)");
    }
    else
    {
      m_pfj.setLineWidth(m_identObj, width);
    }
  }

  /**
   * The getTickStyle() method returns the style of the major tick marks
   * for the X, or domain axis.  The style is one of the
   * following values: <pre>
   *     GS_GRID       0
   *     GS_EXTENDED   1
   *     GS_IN         2
   *     GS_OUT        3
   *     GS_SPAN       4
   * </pre>
   *
   * @return   The current tick mark style
   */
  public int getTickStyle()
  {
    return m_pfj.getO1MajorGridStyle();
  }

  /**
   * The setTickStyle (int style) method sets the style of the major tick marks
   * for the X, or domain axis.
   *
   * @param style          The new line style for the major tick marks.  The style is one of the
   * following values: <pre>
   *     GS_GRID       0
   *     GS_EXTENDED   1
   *     GS_IN         2
   *     GS_OUT        3
   *     GS_SPAN       4
   * </pre>
   */
  public void setTickStyle(int style)
  {
    // Accepts exactly 0 through 4, the GS_GRID to GS_SPAN range. Anything else is logged and the
    // style is left as it was.
    if (style < 0 || style > 4)
    {
      m_graph.getErrorHandler().log("invalid style",
                                    "oracle.dss.graph.O1MajorTick",
                                    "setTickStyle(int style)");
    }
    else
    {
      m_pfj.setO1MajorGridStyle(style);
    }
  }

  /**
   * The setSkippedWithLabels (boolean skipped) method sets whether a major
   * tick mark is skipped when its corresponding tick label is skipped.
   *
   * @param skipped            True indicates that the major tick marks are skipped together with
   *                           their corresponding tick labels.  False indicates that the major
   *                           tick marks are drawn even if their corresponding tick labels
   *                           are skipped.
   */
  public void setSkippedWithLabels(boolean skipped)
  {
    // Stored inverted as the ignore-grid-skip flag, so skipped=true writes false.
    // isSkippedWithLabels negates it back, so the two must change together.
    m_pfj.setIgnoreGridSkip( !skipped);
  }

  /**
   * The isSkippedWithLabels() method returns whether a major tick mark is
   * skipped when its corresponding tick label is skipped.
   *
   * @return                    True indicates that the major tick marks are skipped together with
   *                            their corresponding tick labels.  False indicates that the major
   *                            tick marks are drawn even if their corresponding tick labels
   *                            are skipped.
   */
  public boolean isSkippedWithLabels()
  {
    return ( !m_pfj.getIgnoreGridSkip());
  }

  /**
   * The isVisible() method returns whether major tick marks should be drawn for the
   * X, or domain axis.  When the major tick marks are not visible, the tick mark
   * line is still drawn, in order to show the rest of the axis.  The individual
   * tick marks are not drawn.
   *
   * @return                    True if the major tick marks should be drawn.  False if they
   *                            should not be drawn.
   */
  public boolean isVisible()
  {
    return m_pfj.getO1MajorGridDisplay();
  }

  /**
   * The setVisible (boolean visible) method sets whether major tick marks should
   * be drawn for the X, or domain axis.  When the major tick marks are not
   * visible, the tick mark line is still drawn, in order to show the rest of the
   * axis.  The individual tick marks are not drawn.
   *
   * @param visible                 True if the major tick marks should be drawn.  False if they
   *                                should not be drawn.
   */
  public void setVisible(boolean visible)
  {
    m_pfj.setO1MajorGridDisplay(visible);
  }

  /**
   * Properties missing from the node leave the current value untouched. Every value passes through
   * its setter, so invalid ones are logged instead of applied.
   */
  protected void setXML(ObjectNode node)
  {
    PropertyNode pn;
    pn = node.getProperty("visible");
    if(pn != null)
    {
      setVisible(pn.getValueAsBoolean());
    }

    pn = node.getProperty("skippedWithLabels");
    if(pn != null)
    {
      setSkippedWithLabels(pn.getValueAsBoolean());
    }

    pn = node.getProperty("lineWidth");
    if(pn != null)
    {
      setLineWidth(pn.getValueAsInteger());
    }

    pn = node.getProperty("lineColor");
    if(pn != null)
    {
      // The hex string becomes an int RGB. Color(int) uses only the low 24 bits and makes the
      // color opaque.
      setLineColor(new Color(BaseGraphComponent.hexStringToInt(pn.getValueAsString())));
    }

    pn = node.getProperty("tickStyle");
    if(pn != null)
    {
      // Names are matched exactly. Any string other than the first four names, including an
      // unrecognized one, selects style 4 (GS_SPAN).
      String s = pn.getValueAsString();
      if (s.equals("GS_GRID"))
      {
        setTickStyle(0);
      }

      else if (s.equals("GS_EXTENDED"))
      {
        setTickStyle(1);
      }

      else if (s.equals("GS_IN"))
      {
        setTickStyle(2);
      }

      else if (s.equals("GS_OUT"))
      {
        setTickStyle(3);
      }

      else
      {
        setTickStyle(4);
      }
    }
  }

  /**
   * With full false, only properties whose live value differs from its default are added. Returns
   * null when none differ, so the caller can leave the element out.
   */
  protected ObjectNode getXML(boolean full)
  {
    boolean change = false;
    ObjectNode node = new ObjectNode("O1MajorTick");

    if(full || (visible != isVisible()))
    {
      node.addProperty("visible", isVisible());
      change = true;
    }

    if(full || (skippedWithLabels != isSkippedWithLabels()))
    {
      node.addProperty("skippedWithLabels", isSkippedWithLabels());
      change = true;
    }

    if(full || (lineWidth != getLineWidth()))
    {
      node.addProperty("lineWidth", getLineWidth());
      change = true;
    }

    // getRGB() includes the alpha byte, so opaque red reads as 0xFFFF0000. The stored default is
    // compared in that same form.
    if(full || (lineColor != getLineColor().getRGB()))
    {
      node.addProperty("lineColor", BaseGraphComponent.toHexString(getLineColor().getRGB()));
      change = true;
    }

    if(full || (tickStyle != getTickStyle()))
    {
      // Any value outside 0 to 3 is written as GS_SPAN, matching setXML, which reads unknown names
      // as style 4.
      int style = getTickStyle();
      if (style == 0)
      {
        node.addProperty("tickStyle", "GS_GRID");
      }

      else if (style == 1)
      {
        node.addProperty("tickStyle", "GS_EXTENDED");
      }

      else if (style == 2)
      {
        node.addProperty("tickStyle", "GS_IN");
      }

      else if (style == 3)
      {
        node.addProperty("tickStyle", "GS_OUT");
      }

      else
      {
        node.addProperty("tickStyle", "GS_SPAN");
      }
      change = true;
    }

    if(change)
    {
      return node;
    }
    else
    {
      return null;
    }
  }
}
