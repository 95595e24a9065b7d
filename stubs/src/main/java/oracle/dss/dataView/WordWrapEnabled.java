// Stand-in for the dataview interface WordWrapEnabled of the outside dataview package; no caller uses a member through it.
package oracle.dss.dataView;

public interface WordWrapEnabled
{
}
