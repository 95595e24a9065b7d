// Stand-in for the forms runtime's item handler, which the runtime hands to each item's init.
package oracle.forms.handler;

public interface IHandler
{
}
