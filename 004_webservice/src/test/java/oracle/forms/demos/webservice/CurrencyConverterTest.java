/*
 * Checks CurrencyConverter.getRate exactly: "usd"/"Gbp" give 0.56271 in any letter case, and EUR
 * to USD gives 1.0.
 */
package oracle.forms.demos.webservice;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CurrencyConverterTest
{
  @Test
  public void listedPairAnyCaseAndUnlistedPair()
  {
    assertEquals(0.56271f, CurrencyConverter.getRate("usd", "Gbp"), 0f);
    assertEquals(1.0f, CurrencyConverter.getRate("EUR", "USD"), 0f);
  }
}
