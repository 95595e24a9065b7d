// Plain stand-in for the graph renderer: it draws nothing, it only holds the values that the graph
// components read and write, per IdentObj where they pass one.
package tdg.draw;

import java.awt.Color;
import java.awt.Font;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GraphRenderer
{
  private final Map<Object, Object> m_values = new HashMap<Object, Object>();
  private final IdentObj m_o1MajorGrid = new IdentObj(1);
  private final IdentObj m_o1Label = new IdentObj(2);
  private IdentObj m_selection;

  private Object get(String name, IdentObj id) { return m_values.get(Arrays.asList(name, id)); }
  private void set(String name, IdentObj id, Object value) { m_values.put(Arrays.asList(name, id), value); }

  public IdentObj getO1MajorGrid() { return m_o1MajorGrid; }
  public IdentObj getO1Label() { return m_o1Label; }
  public IdentObj getSelectionID() { return m_selection; }
  public void setSelection(IdentObj id) { m_selection = id; }

  public boolean getO1MajorGridDisplay() { return (Boolean)get("o1MajorGridDisplay", null); }
  public void setO1MajorGridDisplay(boolean b) { set("o1MajorGridDisplay", null, b); }
  public int getO1MajorGridStyle() { return (Integer)get("o1MajorGridStyle", null); }
  public void setO1MajorGridStyle(int i) { set("o1MajorGridStyle", null, i); }
  public boolean getIgnoreGridSkip() { return (Boolean)get("ignoreGridSkip", null); }
  public void setIgnoreGridSkip(boolean b) { set("ignoreGridSkip", null, b); }
  public int getO1LabelAutoAngle() { return (Integer)get("o1LabelAutoAngle", null); }
  public void setO1LabelAutoAngle(int i) { set("o1LabelAutoAngle", null, i); }

  public Color getBorderColor(IdentObj id) { return (Color)get("borderColor", id); }
  public void setBorderColor(IdentObj id, Color c) { set("borderColor", id, c); }
  public int getLineWidth(IdentObj id) { return (Integer)get("lineWidth", id); }
  public void setLineWidth(IdentObj id, int i) { set("lineWidth", id, i); }
  public int getTextRotation(IdentObj id) { return (Integer)get("textRotation", id); }
  public void setTextRotation(IdentObj id, int i) { set("textRotation", id, i); }
  public int getTextJustHoriz(IdentObj id) { return (Integer)get("textJustHoriz", id); }
  public void setTextJustHoriz(IdentObj id, int i) { set("textJustHoriz", id, i); }
  public boolean getFontSizeAbsolute(IdentObj id) { return (Boolean)get("fontSizeAbsolute", id); }
  public void setFontSizeAbsolute(IdentObj id, boolean b) { set("fontSizeAbsolute", id, b); }
  public boolean getAutofit(IdentObj id) { return (Boolean)get("autofit", id); }
  public void setAutofit(IdentObj id, boolean b) { set("autofit", id, b); }
  public int getSkipCount(IdentObj id) { return (Integer)get("skipCount", id); }
  public void setSkipCount(IdentObj id, int i) { set("skipCount", id, i); }
  public int getSkipBegin(IdentObj id) { return (Integer)get("skipBegin", id); }
  public void setSkipBegin(IdentObj id, int i) { set("skipBegin", id, i); }
  public int getAutoSkip(IdentObj id) { return (Integer)get("autoSkip", id); }
  public void setAutoSkip(IdentObj id, int i) { set("autoSkip", id, i); }
  public boolean getLabelStagger(IdentObj id) { return (Boolean)get("labelStagger", id); }
  public void setLabelStagger(IdentObj id, boolean b) { set("labelStagger", id, b); }
  public boolean getTextWrap(IdentObj id) { return (Boolean)get("textWrap", id); }
  public void setTextWrap(IdentObj id, boolean b) { set("textWrap", id, b); }

  public Font getFont(IdentObj id) { return (Font)get("font", id); }
  public void setFont(IdentObj id, Font f) { set("font", id, f); }
  public Color getFontColor(IdentObj id) { return (Color)get("fontColor", id); }
  public void setFontColor(IdentObj id, Color c) { set("fontColor", id, c); }
  public int getGraphProportionalFontSize(IdentObj id) { return (Integer)get("graphProportionalFontSize", id); }
  public void setGraphProportionalFontSize(IdentObj id, int i) { set("graphProportionalFontSize", id, i); }
}
