// Stand-in for the outside XML utility's property: one named value of an ObjectNode.
package oracle.dss.util.xml;

public class PropertyNode
{
  private final String m_name;
  private final Object m_value;

  public PropertyNode(String name, Object value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public boolean getValueAsBoolean()
  {
    return Boolean.parseBoolean(getValueAsString());
  }

  public int getValueAsInteger()
  {
    return Integer.parseInt(getValueAsString());
  }

  public String getValueAsString()
  {
    return String.valueOf(m_value);
  }
}
