package oracle.dss.graph;

/** The tick labels of an axis; no caller uses a member through this type. */
public interface UITickLabel
{
}
