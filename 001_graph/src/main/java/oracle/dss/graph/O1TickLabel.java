package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.dataView.DataviewFont;
import oracle.dss.dataView.DataviewFontAttribute;
import oracle.dss.dataView.HorizontalAlignment;
import oracle.dss.dataView.WordWrapEnabled;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.draw.IdentObj;

/**
 * The TickLabel object specifies the behavior and appearance of the X, or domain, axis
 * labels.  It describes the following tick label attributes.
 * <ol>
 * <li>horizontal alignment,</li>
 * <li>font</li>
 * <li>text style</li>
 * <li>font color</li>
 * <li>font size and whether it is absolute or relative</li>
 * <li>automatic text rotation</li>
 * <li>text rotation</li>
 * <li>whether text fitting is automatic or wrapped text is enabled</li>
 * <li>tick label skipping</li>
 * <li>tick label staggering</li>
 * </ol>
 *
 * <p><strong>Property Summary:</strong>
 * <br>The following table shows the TickLabel property types:
 * <ul>
 * <li> Boolean Properties
 * <ul><li> fontSizeAbsolute</li>
 * <li>  textFittingAutomatic</li>
 * <li>  tickLabelStaggered</li>
 * <li>  tickLabelWrapped</li>
 * <li> wordWrapEnabled
 *      <br>This property comes from WordWrapEnabled.</li></ul></li>
 * <li> Integer Properties
 * <ul><li> automaticRotation</li>
 * <li>  horizontalAlignment</li>
 * <li>  textRotation</li>
 * <li>  tickLabelSkipCount</li>
 * <li>  tickLabelSkipFirst</li>
 * <li>  tickLabelSkipMode</li>
 * </ul></li>
 * <li> Subobject Properties
 * <ul><li> Font</li></ul></li>
 * </ul>
 *
 * @see oracle.dss.graph.GraphFont
 * @see oracle.dss.graph.UITickLabel
 */
public class O1TickLabel extends BaseGraphComponent implements UITickLabel,

                                                               WordWrapEnabled,
                                                               DataviewFontAttribute,
                                                               HorizontalAlignment
{

  // used for sub object delegation
  protected GraphFont m_font;

  /**
   * Defaults loaded at construction and never changed by the setters. getXML writes a property
   * only when the live value read from m_pfj differs from its default here. fontColor, fontStyle,
   * fontSize, fontTypeface and graphProportionalFontSize are passed to GraphFont.getXML for the
   * same comparison.
   */
  protected int tickLabelSkipMode;
  protected int tickLabelSkipCount;
  protected int tickLabelSkipFirst;
  protected int fontColor;
  protected int fontStyle;
  protected int fontSize;
  protected int graphProportionalFontSize;
  protected String fontTypeface;
  protected boolean textFittingAutomatic;
  protected int textRotation;
  protected int autoRotation;
  protected boolean tickLabelStaggered;
  protected boolean tickLabelWrapped;
  protected boolean wordWrapEnabled;
  protected int horizontalAlignment;

  /**
   * O1TickLabel constructor.  Sets up the Graph and default properties.
   */
  public O1TickLabel(Graph graph)
  {
    super(graph);

    // All label properties, including the font sub-object, are addressed through the O1 label
    // identifier.
    m_identObj = m_pfj.getO1Label();
    initDefaultValues();
  }

  /**
   * Initialize internal settings to some default state.
   * Calls GraphDefaultValues to configure those default values.
   */
  private void initDefaultValues()
  {
    this.tickLabelSkipMode = GraphDefaultValues.getTickLabelSkipMode();
    this.tickLabelSkipCount = GraphDefaultValues.getTickLabelSkipCount();
    this.tickLabelSkipFirst = GraphDefaultValues.getTickLabelSkipFirst();
    this.fontColor = GraphDefaultValues.getO1TickFontColor();
    this.fontStyle = GraphDefaultValues.getO1TickFontStyle();
    this.fontSize = GraphDefaultValues.getO1TickFontSize();
    this.fontTypeface = GraphDefaultValues.getO1TickFontTypeface();
    this.textRotation = GraphDefaultValues.getO1TickTextRotation();
    this.autoRotation = GraphDefaultValues.getO1TickAutoRotation();
    this.graphProportionalFontSize = GraphDefaultValues.getO1TickGraphProportionalFontSize();
    this.textFittingAutomatic = GraphDefaultValues.isO1TickTextFittingAutomatic();
    this.tickLabelStaggered = GraphDefaultValues.isO1TickLabelStaggered();
    this.tickLabelWrapped = GraphDefaultValues.isO1TickLabelWrapped();
    this.wordWrapEnabled = GraphDefaultValues.isO1TickWordWrapEnabled();
    this.horizontalAlignment = GraphDefaultValues.getO1TickHorizontalAlignment();
  }

  /**
   * The font sub-object is created lazily on first use. It is shared by getGraphFont,
   * getUIGraphFont, getDataviewFont, setFont and getFont, all bound to m_identObj.
   */
  public GraphFont getGraphFont()
  {
    if(m_font == null)
    {
      m_font = new GraphFont(m_graph, m_identObj);
    }

    return m_font;
  }

  public DataviewFont getDataviewFont()
  {
    return getGraphFont();
  }

  public UIGraphFont getUIGraphFont()
  {
    if(m_font == null)
    {
      m_font = new GraphFont(m_graph, m_identObj);
    }

    return m_font;
  }

  /**
   * selectObject will be called in response to double
   * and single clicking
   */
  public boolean selectObject(int x, int row)
  {
    // in graphs the tick labels
    // are associated with a series number which is used as
    // a groupID
    if(row >= 0)
    {
      // A new IdentObj carries the group id, so m_identObj itself never gets one. A negative row
      // never selects anything and returns false.
      IdentObj selObj = new IdentObj(m_identObj);
      selObj.setGroupID(row);

      // True only if the requested selection is what m_pfj now reports as selected.
      m_pfj.setSelection(selObj);
      if(selObj.equals(m_pfj.getSelectionID()))
      {
        return true;
      }
    }

    return false;
  }

  // rotation: 0 horizontal, 1 rotated 90, 2 rotated 270
  void setAutoHorizAlignment()
  {
    // Derives the horizontal justification from graph orientation and the current rotation, so the
    // rotation must already be stored in m_pfj. Rotation values other than 0, 1 and 2 leave the
    // justification unchanged.
    boolean isH = m_graph.isHorizontal();
    int type = m_graph.getGraphType();
    int rotation = m_pfj.getTextRotation(m_identObj);
    boolean isSynch = false;

    // Graph types 0 through 14 set isSynch. It only matters for unrotated labels on a graph that
    // is not horizontal.
    if(type >= 0 && type <= 14)
    {
      isSynch = true;
    }

    // On a horizontal graph, unrotated labels get justification 2 and labels rotated either way
    // get 1.
    if(isH)
    {
      switch(rotation)
      {
        case 0:
        {
          m_pfj.setTextJustHoriz(m_identObj, 2);
          break;
        }
        case 1:
        case 2:
        {
          m_pfj.setTextJustHoriz(m_identObj, 1);
          break;
        }
      }
    }

    else
    {
      // On other graphs, unrotated labels get 0 when isSynch and 1 otherwise. Rotation 1 gives 2
      // and rotation 2 gives 0.
      switch(rotation)
      {
        case 0:
        {
          if(isSynch)
          {
            m_pfj.setTextJustHoriz(m_identObj, 0);
          }
          else
          {
            m_pfj.setTextJustHoriz(m_identObj, 1);
          }
          break;
        }

        case 1:
        {
          m_pfj.setTextJustHoriz(m_identObj, 2);
          break;
        }

        case 2:
        {
          m_pfj.setTextJustHoriz(m_identObj, 0);
          break;
        }
      }
    }
  }

  /**
   * The isFontSizeAbsolute() method returns whether the font size of the X, or domain
   * axis labels should be treated as absolute or relative.  If they are relative,
   * they will change with the size of the graph.  If they are absolute, the size
   * will remain the same.
   *
   * @return                    True if the font size should be treated as absolute size.  False if
   *                            it should be treated as relative size.
   * @see     oracle.dss.graph.GraphFont
   */
  public boolean isFontSizeAbsolute()
  {
    return m_pfj.getFontSizeAbsolute(m_identObj);
  }

  /**
   * The setFontSizeAbsolute (boolean absolute) method sets whether the font size of
   * the X, or domain axis labels should be treated as absolute or relative.  If they
   * are relative, they will change with the size of the graph.  If they are absolute,
   * the size will remain the same.
   *
   * @param absolute                    True if the font size should be treated as absolute size.  False if
   *                                    it should be treated as relative size.
   * @see     oracle.dss.graph.GraphFont
   */
  public void setFontSizeAbsolute(boolean absolute)
  {
    m_pfj.setFontSizeAbsolute(m_identObj, absolute);
  }

  /**
   * The getHorizontalAlignment() method returns the horizontal alignment of the
   * tick labels.
   *
   * @return  the horizontal alignment
   */
  public int getHorizontalAlignment()
  {
    // Justification is stored in m_pfj's own codes and converted to the Swing constant on the way
    // out.
    return convertPFJHAlignmentToSwing( m_pfj.getTextJustHoriz(m_identObj));
  }

  /**
   * The setHorizontalAlignment() method sets the horizontal alignment of the
   * tick labels.
   *
   * @param a   the horizontal alignment
   */
  public void setHorizontalAlignment(int a)
  {
    // A result of -1 marks a value with no m_pfj equivalent. It is logged and the alignment is
    // left unchanged.
    if(convertSwingHAlignmentToPFJ(a) == -1)
    {
      m_graph.getErrorHandler().log("invalid horizontal aligment",
                                    getClass().getName(),
                                    "setHorizontalAlignment(a)");
    }
    else {
      m_pfj.setTextJustHoriz(m_identObj, convertSwingHAlignmentToPFJ(a));
    }
  }


  /**
   * The isTextFittingAutomatic() method returns whether the X, or domain axis, labels
   * automatically adjust their font size to fit the graph.
   *
   * @return                    True if the labels automatically adjust their font size.
   *                            False otherwise.
   */
  public boolean isTextFittingAutomatic()
  {
    return m_pfj.getAutofit(m_identObj);
  }

  /**
   * The setTextFittingAutomatic (boolean automatic) method sets whether the X, or domain axis labels,
   * should automatically adjust their font size to fit the graph.
   *
   * @param automatic                    If true, the labels will automatically adjust their font size.
   *                                     If false, specified font size will be used.
   */
  public void setTextFittingAutomatic(boolean automatic)
  {
    m_pfj.setAutofit(m_identObj, automatic);
  }

  /**
   * The setFont (Font newFont) method sets the font of the X, or domain axis labels.
   *
   * @param newFont                    The new font of the X, or domain axis labels.
   */
  public void setFont(Font newFont)
  {
    if(m_font == null)
      m_font = new GraphFont(m_graph, m_identObj);

    m_font.setFont(newFont);
  }

  /**
   * The getFont() method returns the font of the X, or domain axis labels.
   *
   * @return                    The java.awt.Font object which defines the current font of the labels.
   * @see      Font
   */
  public Font getFont()
  {
    if(m_font == null)
      m_font = new GraphFont(m_graph, m_identObj);

    return m_font.getFont();
  }

  /**
   * The getAutomaticRotation() method returns the orientation to use if text fitting needs
   * to use rotated text labels for the X, or domain axis.  Possible values are listed below.
   *
   * @return            The Automatic Text Rotation value
   *<BR>Values:
   *<BR> AR_NO_ROTATE            0
   *<BR> AR_HORIZ_ROTATE_90      1
   *<BR> AR_HORIZ_ROTATE_270     2
   */
  public int getAutomaticRotation()
  {
    return m_pfj.getO1LabelAutoAngle();
  }

  /**
   * The setAutomaticRotation (int orientation) method sets the orientation to use if text fitting needs to
   * use rotated text labels for the X, or domain axis.  Possible values are listed below.
   *
   * @param orientation            The TextRotation value used by automatic text fitting.
   *<BR>Values:
   *<BR> AR_NO_ROTATE            0
   *<BR> AR_HORIZ_ROTATE_90      1
   *<BR> AR_HORIZ_ROTATE_270     2
   */
  public void setAutomaticRotation(int orientation)
  {
    // Only 0 to 2 are stored. Other values are logged and ignored.
    if(orientation < 0 || orientation > 2)
    {
      m_graph.getErrorHandler().log("invalid value for TextRotation",
                                    getClass().getName(),
                                    "setAutomaticRotation(int orient)");
    }
    else
    {
      m_pfj.setO1LabelAutoAngle(orientation);
    }
  }

  /**
   * The getTextRotation() method returns the rotation to apply to X, or domain axis labels.
   * Possible values are listed below.
   * @return    The Text Rotation value
   *<BR>Values:
   *<BR> TR_HORIZ                0
   *<BR> TR_HORIZ_ROTATE_90      1
   *<BR> TR_HORIZ_ROTATE_270     2
   */
   public int getTextRotation()
  {
      return m_pfj.getTextRotation(m_identObj);
  }

  /**
   * The setTextRotation (int orientation) method sets the rotation to apply to X, or domain
   * axis labels.  Possible values are listed below.
   *
   * @param orientation    sets the TextRotation value
   *<BR>Values:
   *<BR> TR_HORIZ                0
   *<BR> TR_HORIZ_ROTATE_90      1
   *<BR> TR_HORIZ_ROTATE_270     2
   */

  public void setTextRotation(int orientation)
  {
     if(orientation < 0 || orientation > 2)
     {
       m_graph.getErrorHandler().log("invalid value for TextRotation",
                                     getClass().getName(),
                                     "setTextRotation(int orient)");
     }
     else
     {
       // Rotation is stored first because setAutoHorizAlignment reads it back. The recomputation
       // replaces any horizontal alignment set earlier, so set the alignment after the rotation to
       // keep it.
       m_pfj.setTextRotation(m_identObj,orientation);
       setAutoHorizAlignment();
     }
  }

    /**
  * The getTickLabelSkipCount() method returns the number of X, or domain axis labels
  * to skip between those labels that are displayed.
  *
  * @return         The number of X, or domain axis labels to skip.
  */
  public int getTickLabelSkipCount()
  {
     return m_pfj.getSkipCount(m_identObj);
  }

  /**
   * The setTickLabelSkipCount (int count) method sets the  number of X, or domain axis labels
   * to skip between those labels that are displayed.
   *
   * @param count        The number of X, or domain axis labels to skip.
   */

  public void setTickLabelSkipCount(int count)
  {
     // Zero is accepted. Only negative counts are logged and dropped.
     if(count < 0)
     {
         m_graph.getErrorHandler().log("invalid Tick Label Skip count",
                                       "oracle.dss.graph.O1TickLabel",
                                       "setTickLabelSkipCount(int count)");
     }
     else
     {
       m_pfj.setSkipCount(m_identObj, count);
     }

  }

 /**
  * The getTickLabelSkipFirst() method returns the mininimum number of X, or domain axis
  * labels that will be displayed before the next label is skipped.
  *
  * @return                The number of X, or domain axis labels to display between skipped
  *                        labels.
  */
  public int getTickLabelSkipFirst()
  {
     return m_pfj.getSkipBegin(m_identObj);
  }

 /**
  * The setTickLabelSkipFirst (int first) method sets the mininimum number of X, or domain axis
  * labels that will be displayed before the next label is skipped.
  *
  * @param   first          The number of X, or domain axis labels to display between skipped
  *                         labels.
  */

  public void setTickLabelSkipFirst(int first)
  {
     // Zero is accepted. Negatives are logged and the previous value is kept.
     if(first < 0)
     {
         m_graph.getErrorHandler().log("invalid first tick label",
                                       getClass().getName(),
                                       "setTickLabelSkipFirst (int first)");
     }
     else
     {
       m_pfj.setSkipBegin(m_identObj, first);
     }
  }

 /**
  * The getTickLabelSkipMode() method returns the mode used to skip tick labels.  If
  * the mode is TLS_NOSKIP, then no labels are skipped and the other tick label skip
  * properties are ignored.  If the mode is TLS_AUTOMATIC, then labels are skipped based
  * on the available space and the size of the labels.  If the mode is TLS_MANUAL, then
  * labels are skipped based on the values of the tick label skip count and first
  * properties.
  *
  * @return                The tick label skip mode. The value is one of the values
             listed below.
 *<BR>Values:
 *<BR> TLS_NOSKIP             0
 *<BR> TLS_AUTOMATIC          1
 *<BR> TLS_MANUAL             2
 */
  public int getTickLabelSkipMode()
  {
     return m_pfj.getAutoSkip(m_identObj);
  }

 /**
  * The setTickLabelSkipMode (int mode) method sets the mode used to skip tick labels.  If
  * the mode is TLS_NOSKIP, then no labels are skipped and the other tick label skip
  * properties are ignored.  If the mode is TLS_AUTOMATIC, then labels are skipped based
  * on the available space and the size of the labels.  If the mode is TLS_MANUAL, then
  * labels are skipped based on the values of the tick label skip count and first
  * properties.
  *
  * @param mode                The tick label skip mode. The value is one of the values
             listed below.
 *<BR>Values:
 *<BR> TLS_NOSKIP             0
 *<BR> TLS_AUTOMATIC          1
 *<BR> TLS_MANUAL             2
 */

  public void setTickLabelSkipMode(int mode)
  {
     // Accepts 0 (TLS_NOSKIP), 1 (TLS_AUTOMATIC) and 2 (TLS_MANUAL). This also rejects the -1 that
     // convertTickLabelSkipModeToInt returns for an unknown name.
     if(mode < 0 || mode > 2)
     {
         m_graph.getErrorHandler().log("invalid TickLabelSkipMode",
                                       getClass().getName(),
                                       "void setTickLabelSkipMode( int mode )");
     }
     else
     {
       m_pfj.setAutoSkip(m_identObj, mode);
     }
  }

 /**
  * The isTickLabelStaggered() method returns whether the X, or domain axis labels
  * should be staggered if necessary.
  *
  * @return                   True indicates that the labels should be staggered if necessary.
  *                           False indicates that they should not be staggered.
  */
  public boolean isTickLabelStaggered()
  {
     return m_pfj.getLabelStagger(m_identObj);
  }

 /**
  * The setTickLabelStaggered (boolean staggered) method sets whether the X, or domain axis labels
  * should be staggered if necessary.
  *
  * @param staggered                   True indicates that the labels should be staggered if necessary.
  *                                    False indicates that they should not be staggered.
  */
  public void setTickLabelStaggered(boolean staggered)
  {
    m_pfj.setLabelStagger(m_identObj, staggered);

  }

 /**
  * The isTickLabelWrapped() method retrieves the Tick Label Wrapping property, the current
  *  settings for the wrapping of tick labels.
  *
  * @return                    True if the word wrap is enabled.
  *                            False if the word wrap is not enabled..
  */
  public boolean isTickLabelWrapped()
  {
     // Reads the same text-wrap flag as isWordWrapEnabled, so tickLabelWrapped and wordWrapEnabled
     // always report the same value.
     return m_pfj.getTextWrap(m_identObj);
  }

 /**
  * The setTickLabelWrapped (boolean wrapped) method sets the Tick Label Wrapping property,
  * the current settings for the wrapping of tick labels.
  * @param wrapped                    True if the word wrap is enabled.
  *                                   False if the word wrap is not enabled.
  */
  public void setTickLabelWrapped(boolean wrapped)
  {
     m_pfj.setTextWrap(m_identObj, wrapped);
  }

  // implements the UI Methods for WordWrapEnabled
  /**
  * The isWordWrapEnabled() method retrieves the Word Wrap property, the current
  *  settings for the wrapping of component text.
  *
  * @return                    True if the word wrap is enabled.
  *                            False if the word wrap is not enabled..
  */
  public boolean isWordWrapEnabled()
  {
    return m_pfj.getTextWrap(m_identObj);
  }

 /**
  * The setWordWrapEnabled (boolean newWrap) method sets the Word Wrap property, the current
  *  settings for the wrapping of component text.
  *
  * @param newWrap                    True if the word wrap is enabled.
  *                                   False if the word wrap is not enabled.
  */
  public void setWordWrapEnabled(boolean newWrap)
  {
    // Writes the same flag as setTickLabelWrapped, so whichever of the two is called later wins.
    m_pfj.setTextWrap(m_identObj, newWrap);
  }

  // utility methods

  protected String convertTickLabelSkipModeToString(int mode)
  {
     // Modes outside 0 to 2 match no case and are named TLS_NOSKIP.
     String modeName = "TLS_NOSKIP";

     switch(mode)
     {
       case 0:
       {
         modeName = "TLS_NOSKIP";
         break;
       }

       case 1:
       {
         modeName = "TLS_AUTOMATIC";
         break;
       }

       case 2:
       {
         modeName = "TLS_MANUAL";
         break;
       }
     }

     return modeName;
  }

  protected int convertTickLabelSkipModeToInt(String modeName)
  {
     // Matching is exact and case-sensitive. Unknown names return -1.
     if(modeName.equals("TLS_NOSKIP"))
     {
       return 0;
     }
     else if(modeName.equals("TLS_AUTOMATIC"))
     {
       return 1;
     }
     else if(modeName.equals("TLS_MANUAL"))
     {
       return 2;
     }

     return -1;
  }

  /**
   * Missing properties keep their current values. Each value goes through its setter, so
   * out-of-range values are logged rather than applied.
   */
  protected void setXML(ObjectNode node)
  {
    PropertyNode pn;

    pn = node.getProperty("tickLabelSkipMode");
    if(pn != null)
    {
      // An unknown mode name becomes -1, which setTickLabelSkipMode logs and rejects.
      setTickLabelSkipMode(convertTickLabelSkipModeToInt(pn.getValueAsString()));
    }

    pn = node.getProperty("fontSizeAbsolute");
    if(pn != null)
    {
      setFontSizeAbsolute(pn.getValueAsBoolean());
    }

    pn = node.getProperty("tickLabelSkipCount");
    if(pn != null)
    {
      setTickLabelSkipCount(pn.getValueAsInteger());
    }

    pn = node.getProperty("tickLabelSkipFirst");
    if(pn != null)
    {
      setTickLabelSkipFirst(pn.getValueAsInteger());
    }

    pn = node.getProperty("textFittingAutomatic");
    if(pn != null)
    {
      setTextFittingAutomatic(pn.getValueAsBoolean());
    }

    pn = node.getProperty("automaticRotation");
    if(pn != null)
    {
      // An unrecognized rotation name is skipped without calling the setter or logging.
      String s = pn.getValueAsString();
      if (s.equals("AR_NO_ROTATE"))
      {
        setAutomaticRotation(0);
      }

      else if (s.equals("AR_HORIZ_ROTATE_90"))
      {
        setAutomaticRotation(1);
      }

      else if (s.equals("AR_HORIZ_ROTATE_270"))
      {
        setAutomaticRotation(2);
      }
    }

    // Text rotation is applied before horizontalAlignment because setTextRotation recomputes the
    // alignment. Applying the stored alignment afterwards keeps it from being overwritten.
    pn = node.getProperty("textRotation");
    if(pn != null)
    {
      String s = pn.getValueAsString();
      if (s.equals("TR_HORIZ"))
      {
        setTextRotation(0);
      }

      else if (s.equals("TR_HORIZ_ROTATE_90"))
      {
        setTextRotation(1);
      }

      else if (s.equals("TR_HORIZ_ROTATE_270"))
      {
        setTextRotation(2);
      }
    }

    pn = node.getProperty("horizontalAlignment");
    if(pn != null)
    {
      setHorizontalAlignment(convertHorizontalAlignmentToInt(pn.getValueAsString()));
    }

    pn = node.getProperty("tickLabelStaggered");
    if(pn != null)
    {
      setTickLabelStaggered(pn.getValueAsBoolean());
    }

    pn = node.getProperty("tickLabelWrapped");
    if(pn != null)
    {
      setTickLabelWrapped(pn.getValueAsBoolean());
    }

    // tickLabelWrapped and wordWrapEnabled set the same flag. When both are present, this later
    // one decides the result.
    pn = node.getProperty("wordWrapEnabled");
    if(pn != null)
    {
      setWordWrapEnabled(pn.getValueAsBoolean());
    }

    ObjectNode on;
    // The font sub-object is applied last, and only when a GraphFont node is present. getGraphFont
    // creates the sub-object if needed.
    on = node.getPropertyValueAsObjectNode("GraphFont", true);
    if(on != null)
    {
      getGraphFont().setXML(on);
    }
  }

  /**
   * With full false, only properties that differ from their defaults are added. Returns null when
   * nothing differs, including the font node.
   */
  protected ObjectNode getXML(boolean full)
  {
    boolean change = false;
    ObjectNode node = new ObjectNode("O1TickLabel");

    if(full || (tickLabelSkipMode != getTickLabelSkipMode()))
    {
      node.addProperty("tickLabelSkipMode", convertTickLabelSkipModeToString(getTickLabelSkipMode()));
      change = true;
    }

    // Font-size absoluteness is compared with the graph-wide setting rather than with a default
    // kept in this class.
    if(full || (m_graph.fontsizeabsolute != isFontSizeAbsolute()))
    {
      node.addProperty("fontSizeAbsolute", isFontSizeAbsolute());
      change = true;
    }

    if(full || (tickLabelSkipCount != getTickLabelSkipCount()))
    {
      node.addProperty("tickLabelSkipCount", getTickLabelSkipCount());
      change = true;
    }

    if(full || (tickLabelSkipFirst != getTickLabelSkipFirst()))
    {
      node.addProperty("tickLabelSkipFirst", getTickLabelSkipFirst());
      change = true;
    }

    if(full || (textFittingAutomatic != isTextFittingAutomatic()))
    {
      node.addProperty("textFittingAutomatic", isTextFittingAutomatic());
      change = true;
    }

    if(full || (getAutomaticRotation() != autoRotation))
    {
      if(getAutomaticRotation() == 0)
      {
        node.addProperty("automaticRotation", "AR_NO_ROTATE");
      }
      else if(getAutomaticRotation() == 1)
      {
        node.addProperty("automaticRotation", "AR_HORIZ_ROTATE_90");
      }
      else if(getAutomaticRotation() == 2)
      {
        node.addProperty("automaticRotation", "AR_HORIZ_ROTATE_270");
      }
      change = true;
    }

    if(full || (getTextRotation() != textRotation))
    {
      if(getTextRotation() == 0)
      {
        node.addProperty("textRotation", "TR_HORIZ");
      }
      else if(getTextRotation() == 1)
      {
        node.addProperty("textRotation", "TR_HORIZ_ROTATE_90");
      }
      else if(getTextRotation() == 2)
      {
        node.addProperty("textRotation", "TR_HORIZ_ROTATE_270");
      }
      change = true;
    }

    if(full || (horizontalAlignment != getHorizontalAlignment()))
    {
      node.addProperty("horizontalAlignment", convertHorizontalAlignmentToString(getHorizontalAlignment()));
      change = true;
    }

    if(full || (tickLabelStaggered != isTickLabelStaggered()))
    {
      node.addProperty("tickLabelStaggered", isTickLabelStaggered());
      change = true;
    }

    if(full || (tickLabelWrapped != isTickLabelWrapped()))
    {
      node.addProperty("tickLabelWrapped", isTickLabelWrapped());
      change = true;
    }

    if(full || (wordWrapEnabled != isWordWrapEnabled()))
    {
      node.addProperty("wordWrapEnabled", isWordWrapEnabled());
      change = true;
    }

    ObjectNode on;
    // The font defaults from construction are passed in for comparison. A null result adds no font
    // node and leaves change as it was.
    on = getGraphFont().getXML(fontTypeface,
                      fontStyle,
                      fontSize,
                      new Color(fontColor),
                      graphProportionalFontSize,
                      full);
    if(on != null)
    {
      node.addProperty(on);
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
