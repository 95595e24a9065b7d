// Stand-in for the spell-check library's error: the dictionary server failed or can't be reached.
package com.wallstreetwise.app.jspell.domain;

public class JSpellException extends Exception
{
  public JSpellException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
