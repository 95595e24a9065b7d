// Stand-in for the outside XML utility's node: a named element with ordered properties and child
// ObjectNodes, written as XML text by toString().
package oracle.dss.util.xml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ObjectNode
{
  private final String m_name;
  private final Map<String, PropertyNode> m_properties = new LinkedHashMap<String, PropertyNode>();
  private final List<ObjectNode> m_children = new ArrayList<ObjectNode>();

  public ObjectNode(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void addProperty(String name, boolean value)
  {
    m_properties.put(name, new PropertyNode(name, value));
  }

  public void addProperty(String name, int value)
  {
    m_properties.put(name, new PropertyNode(name, value));
  }

  public void addProperty(String name, String value)
  {
    m_properties.put(name, new PropertyNode(name, value));
  }

  public void addProperty(ObjectNode child)
  {
    m_children.add(child);
  }

  public PropertyNode getProperty(String name)
  {
    return m_properties.get(name);
  }

  /** The child node of that name, or null; the flag is accepted and not used by this stand-in. */
  public ObjectNode getPropertyValueAsObjectNode(String name, boolean flag)
  {
    for (ObjectNode child : m_children)
      if (child.m_name.equals(name))
        return child;
    return null;
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("<").append(m_name);
    for (PropertyNode pn : m_properties.values())
      sb.append(' ').append(pn.getName()).append("=\"")
        .append(pn.getValueAsString().replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;"))
        .append('"');
    if (m_children.isEmpty())
      return sb.append("/>").toString();
    sb.append('>');
    for (ObjectNode child : m_children)
      sb.append(child);
    return sb.append("</").append(m_name).append('>').toString();
  }
}
