/*
 * Declares a rate lookup from a source code to a target code.
 */
package oracle.forms.demos.webservice;

public interface ICurrencyConverter {

    public Float getRate(
        String currencyCodeFrom,
        String currencyCodeTo);

}
