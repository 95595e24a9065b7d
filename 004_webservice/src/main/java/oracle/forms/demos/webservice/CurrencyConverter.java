package oracle.forms.demos.webservice;

public class CurrencyConverter {

    public static Float getRate(
        String currencyCodeFrom,
        String currencyCodeTo) {
        // Any pair not listed below, including every source other than USD and a currency paired
        // with itself, yields 1.0 rather than an error.
        float rate = (float) 1.0;
        // A null code throws NullPointerException here; codes match regardless of case.
        if (currencyCodeFrom.equalsIgnoreCase("USD")) {
            if (currencyCodeTo.equalsIgnoreCase("GBP"))
                rate = (float) 0.56271;
            else if (currencyCodeTo.equalsIgnoreCase("EUR"))
                rate = (float) 0.82135;
            else if (currencyCodeTo.equalsIgnoreCase("AUD"))
                rate = (float) 1.32943;
            else if (currencyCodeTo.equalsIgnoreCase("JPY"))
                rate = (float) 116.75;
            else if (currencyCodeTo.equalsIgnoreCase("CAD"))
                rate = (float) 1.14810;
            else if (currencyCodeTo.equalsIgnoreCase("CNY"))
                rate = (float) 8.06152;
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
        CurrencyConverter c = new CurrencyConverter();
        Float rateUS_UK = c.getRate("USD", "GBP");
        // With GBP at 0.56271, this prints about 5.6271.
        System.out.println(
            "10 dollars is "
                + (10 * rateUS_UK.floatValue())
                + " Pounds");
    }

}
