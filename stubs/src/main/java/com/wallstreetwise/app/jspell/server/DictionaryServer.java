// Stand-in for the spell-check library's dictionary server. Loads a word list (one word a line)
// and answers the requests of JSpellDictionary on a TCP port (one line each way) and over HTTP at
// /servlet/jspell (the request line POSTed, the answer line the response body). Suggestions for an
// unknown word are the known words one edit away. Learned words are kept in memory.
//   java ... DictionaryServer WORDLIST [TCP_PORT [HTTP_PORT]]   (defaults 5317 and 8080)
package com.wallstreetwise.app.jspell.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpServer;

public class DictionaryServer
{
  private final Set<String> m_words = ConcurrentHashMap.newKeySet();
  private final ServerSocket m_socket;
  private final HttpServer m_http;

  public DictionaryServer(List<String> words, int tcpPort, int httpPort) throws IOException
  {
    for (String w : words)
      if (!w.isBlank())
        m_words.add(w.trim().toLowerCase());
    m_socket = new ServerSocket(tcpPort);
    m_http = HttpServer.create(new InetSocketAddress(httpPort), 0);
    m_http.createContext("/servlet/jspell", exchange -> {
      byte[] answer = answer(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                        .getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, answer.length);
      exchange.getResponseBody().write(answer);
      exchange.close();
    });
    m_http.start();
    Thread accept = new Thread(this::accept);
    accept.setDaemon(true);
    accept.start();
  }

  public int getTcpPort()
  {
    return m_socket.getLocalPort();
  }

  public int getHttpPort()
  {
    return m_http.getAddress().getPort();
  }

  public void stop() throws IOException
  {
    m_socket.close();
    m_http.stop(0);
  }

  private void accept()
  {
    while (!m_socket.isClosed())
    {
      try
      {
        Socket s = m_socket.accept();
        Thread t = new Thread(() -> serve(s));
        t.setDaemon(true);
        t.start();
      }
      catch (IOException e)
      {
        // closed
      }
    }
  }

  private void serve(Socket s)
  {
    try (Socket socket = s;
         BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
         PrintWriter out = new PrintWriter(s.getOutputStream(), true, StandardCharsets.UTF_8))
    {
      for (String line; (line = in.readLine()) != null; )
        out.println(answer(line));
    }
    catch (IOException e)
    {
      // the client went away
    }
  }

  /** "CHECK max word...", "LEARN word" or "PING". */
  String answer(String request)
  {
    String[] p = request.trim().split(" ");
    if (p[0].equals("LEARN") && p.length == 2)
      m_words.add(p[1].toLowerCase());
    if (!p[0].equals("CHECK") || p.length < 2)
      return "OK";
    int max = Integer.parseInt(p[1]);
    List<String> entries = new ArrayList<String>();
    for (int i = 2; i < p.length; i++)
    {
      String word = p[i].toLowerCase();
      List<String> suggestions = m_words.contains(word) ? null : suggest(word, max);
      entries.add(suggestions == null ? "+" : "-" + String.join(",", suggestions));
    }
    return String.join("\t", entries);
  }

  /** The known words one edit (delete, swap, change or insert of a letter) away, at most max. */
  private List<String> suggest(String word, int max)
  {
    Set<String> found = new LinkedHashSet<String>();
    for (int i = 0; i <= word.length(); i++)
    {
      String head = word.substring(0, i), tail = word.substring(i);
      if (i < word.length())
        found.add(head + tail.substring(1));
      if (i < word.length() - 1)
        found.add(head + tail.charAt(1) + tail.charAt(0) + tail.substring(2));
      for (char c = 'a'; c <= 'z'; c++)
      {
        if (i < word.length())
          found.add(head + c + tail.substring(1));
        found.add(head + c + tail);
      }
    }
    found.retainAll(m_words);
    found.remove(word);
    List<String> result = new ArrayList<String>(found);
    return result.subList(0, Math.min(result.size(), Math.max(0, max)));
  }

  public static void main(String[] args) throws IOException
  {
    DictionaryServer server = new DictionaryServer(Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8),
                                                   args.length > 1 ? Integer.parseInt(args[1]) : 5317,
                                                   args.length > 2 ? Integer.parseInt(args[2]) : 8080);
    System.out.println("Dictionary server: " + server.m_words.size() + " words, TCP port "
                       + server.getTcpPort() + ", HTTP port " + server.getHttpPort() + " /servlet/jspell");
  }
}
