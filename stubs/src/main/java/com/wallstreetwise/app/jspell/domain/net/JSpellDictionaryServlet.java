// Stand-in for the spell-check library's dictionary that talks to the dictionary server over HTTP:
// each request line is POSTed to the URL and the answer line is the response body.
package com.wallstreetwise.app.jspell.domain.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.wallstreetwise.app.jspell.domain.JSpellDictionary;
import com.wallstreetwise.app.jspell.domain.JSpellException;

public class JSpellDictionaryServlet extends JSpellDictionary
{
  private String m_url;

  public void setURL(String url)
  {
    m_url = url;
  }

  /** Checks that the server answers at the URL. */
  public void open() throws JSpellException
  {
    request("PING");
  }

  protected String request(String line) throws JSpellException
  {
    try
    {
      HttpURLConnection c = (HttpURLConnection)new URL(m_url).openConnection();
      c.setRequestMethod("POST");
      c.setDoOutput(true);
      try (OutputStream out = c.getOutputStream())
      {
        out.write(line.getBytes(StandardCharsets.UTF_8));
      }
      if (c.getResponseCode() != HttpURLConnection.HTTP_OK)
        throw new IOException("HTTP " + c.getResponseCode());
      try (InputStream in = c.getInputStream())
      {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
    }
    catch (IOException e)
    {
      throw new JSpellException("Dictionary server " + m_url + " failed", e);
    }
  }
}
