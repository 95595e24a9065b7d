// Stand-in for the spell-check library's dictionary that talks to the dictionary server over TCP.
package com.wallstreetwise.app.jspell.domain.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import com.wallstreetwise.app.jspell.domain.JSpellDictionary;
import com.wallstreetwise.app.jspell.domain.JSpellException;

public class JSpellDictionarySocket extends JSpellDictionary
{
  private String m_host;
  private int m_port;
  private Socket m_socket;
  private BufferedReader m_in;
  private PrintWriter m_out;

  public void setHost(String host)
  {
    m_host = host;
  }

  public void setPort(int port)
  {
    m_port = port;
  }

  public void open() throws JSpellException
  {
    try
    {
      m_socket = new Socket(m_host, m_port);
      m_in = new BufferedReader(new InputStreamReader(m_socket.getInputStream(), StandardCharsets.UTF_8));
      m_out = new PrintWriter(m_socket.getOutputStream(), true, StandardCharsets.UTF_8);
    }
    catch (IOException e)
    {
      throw new JSpellException("Can't connect to " + m_host + ":" + m_port, e);
    }
  }

  public void close()
  {
    try
    {
      if (m_socket != null)
        m_socket.close();
    }
    catch (IOException e)
    {
      // closing anyway
    }
    m_socket = null;
  }

  protected String request(String line) throws JSpellException
  {
    if (m_socket == null)
      throw new JSpellException("Not connected to " + m_host + ":" + m_port, null);
    m_out.println(line);
    try
    {
      String answer = m_in.readLine();
      if (answer == null)
        throw new IOException("connection closed");
      return answer;
    }
    catch (IOException e)
    {
      throw new JSpellException("Dictionary server " + m_host + ":" + m_port + " failed", e);
    }
  }
}
