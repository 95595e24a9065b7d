// Stand-in for the renderer's identity of one graph object: an object id and a group id.
package tdg.draw;

public class IdentObj
{
  private final int m_objectID;
  private int m_groupID = -1;

  public IdentObj(int objectID)
  {
    m_objectID = objectID;
  }

  public IdentObj(IdentObj other)
  {
    m_objectID = other.m_objectID;
    m_groupID = other.m_groupID;
  }

  public void setGroupID(int groupID)
  {
    m_groupID = groupID;
  }

  public boolean equals(Object o)
  {
    return o instanceof IdentObj && ((IdentObj)o).m_objectID == m_objectID
           && ((IdentObj)o).m_groupID == m_groupID;
  }

  public int hashCode()
  {
    return m_objectID * 31 + m_groupID;
  }
}
