// Stand-in for the forms runtime's property identifier: one ID object per registered name.
package oracle.forms.properties;

import java.util.HashMap;
import java.util.Map;

public class ID
{
  private static final Map<String, ID> s_ids = new HashMap<String, ID>();
  public static final ID LABEL = registerProperty("LABEL");
  public static final ID VALUE = registerProperty("VALUE");

  private final String m_name;

  private ID(String name)
  {
    m_name = name;
  }

  /** The one ID of that name, so IDs compare with ==. */
  public static synchronized ID registerProperty(String name)
  {
    return s_ids.computeIfAbsent(name, ID::new);
  }

  public String toString()
  {
    return m_name;
  }
}
