// Stand-in for the dataview interface DataviewFontAttribute of the outside dataview package; no caller uses a member through it.
package oracle.dss.dataView;

public interface DataviewFontAttribute
{
}
