package oracle.dss.graph;

/** The font of a graph object; no caller uses a member through this type. */
public interface UIGraphFont
{
}
