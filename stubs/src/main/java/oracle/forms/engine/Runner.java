// Plain stand-in for the host part of the forms runtime: opens one window with the items given as
// CLASS@x,y,w,h, initialises each with a handler, then sets and reads their properties from lines
// typed on standard input: "N NAME VALUE" sets, "N NAME" reads (N counts items from 0).
package oracle.forms.engine;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;

public class Runner
{
  /** The handler the runtime hands to each item; its codebase is the system property forms.codebase. */
  public static class Handler implements IHandler, AppletStub
  {
    public URL getCodeBase()
    {
      try
      {
        return new URL(System.getProperty("forms.codebase", "http://localhost/"));
      }
      catch (MalformedURLException e)
      {
        throw new IllegalArgumentException(e);
      }
    }

    public URL getDocumentBase() { return getCodeBase(); }
    public boolean isActive() { return true; }
    public String getParameter(String name) { return null; }
    public AppletContext getAppletContext() { return null; }
    public void appletResize(int width, int height) { }
  }

  public static void main(String[] args) throws Exception
  {
    Frame frame = new Frame("Forms runner");
    Panel panel = new Panel(null);
    List<Component> items = new ArrayList<Component>();
    Handler handler = new Handler();
    int width = 0, height = 0;
    for (String arg : args)
    {
      String[] b = arg.substring(arg.indexOf('@') + 1).split(",");
      Component item = (Component)Class.forName(arg.substring(0, arg.indexOf('@')))
                                       .getDeclaredConstructor().newInstance();
      int x = Integer.parseInt(b[0]), y = Integer.parseInt(b[1]);
      int w = Integer.parseInt(b[2]), h = Integer.parseInt(b[3]);
      item.setBounds(x, y, w, h);
      width = Math.max(width, x + w + 10);
      height = Math.max(height, y + h + 10);
      panel.add(item);
      items.add(item);
      item.getClass().getMethod("init", IHandler.class).invoke(item, handler);
    }
    panel.setPreferredSize(new Dimension(width, height));
    frame.add(panel);
    frame.pack();
    frame.setVisible(true);

    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; )
    {
      String[] p = line.trim().split(" ", 3);
      if (p.length < 2)
        continue;
      Object[] answer = new Object[1];
      try
      {
        Component item = items.get(Integer.parseInt(p[0]));
        ID id = ID.registerProperty(p[1]);
        EventQueue.invokeAndWait(() -> {
          try
          {
            answer[0] = p.length == 3
              ? item.getClass().getMethod("setProperty", ID.class, Object.class).invoke(item, id, p[2])
              : item.getClass().getMethod("getProperty", ID.class).invoke(item, id);
          }
          catch (InvocationTargetException e)
          {
            answer[0] = e.getCause();
          }
          catch (ReflectiveOperationException e)
          {
            answer[0] = e;
          }
        });
      }
      catch (Exception e)
      {
        answer[0] = e;
      }
      System.out.println(line + " -> " + answer[0]);
    }
    frame.dispose();
    System.exit(0);
  }
}
