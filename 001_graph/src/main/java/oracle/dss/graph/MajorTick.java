package oracle.dss.graph;

/** The major tick marks of an axis; no caller uses a member through this type. */
public interface MajorTick
{
}
