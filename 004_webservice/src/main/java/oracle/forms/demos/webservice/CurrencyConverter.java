/*
 * Returns a hard-coded exchange rate between two currency codes, printing it to standard output
 * before returning it as a Float; main uses it to convert ten dollars to pounds.
 */
package oracle.forms.demos.webservice;

public class CurrencyConverter {

    public static Float getRate(
        String currencyCodeFrom,
        String currencyCodeTo) {
        float rate = 1.0f;
        // Codes match ignoring case, and only USD as the source has rates, so any other pair,
        // including USD to USD, keeps 1.0; a null source code throws.
        if (currencyCodeFrom.equalsIgnoreCase("USD")) {
            if (currencyCodeTo.equalsIgnoreCase("GBP"))
                rate = 0.56271f;
            else if (currencyCodeTo.equalsIgnoreCase("EUR"))
                rate = 0.82135f;
            else if (currencyCodeTo.equalsIgnoreCase("AUD"))
                rate = 1.32943f;
            else if (currencyCodeTo.equalsIgnoreCase("JPY"))
                rate = 116.75f;
            else if (currencyCodeTo.equalsIgnoreCase("CAD"))
                rate = 1.14810f;
            else if (currencyCodeTo.equalsIgnoreCase("CNY"))
                rate = 8.06152f;
        }
        System.out.println(
            "Returning the rate for "
                + currencyCodeFrom
                + " to "
                + currencyCodeTo
                + " = "
                + rate);
        return new Float(rate);
    }

    public static void main(String[] args) {
        Float rateUS_UK = getRate("USD", "GBP");
        // With the GBP rate, 10 * 0.56271 prints about 5.6271.
        System.out.println(
            "10 dollars is "
                + (10 * rateUS_UK.floatValue())
                + " Pounds");
    }

}
