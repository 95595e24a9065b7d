package oracle.dss.graph;

import javax.swing.SwingConstants;

/**
 * The default value of each tick and tick label property. A Graph writes them into its renderer
 * at construction, and the components compare with them to write only changed values.
 */
public class GraphDefaultValues
{
  public static boolean isO1MajorTickVisible() { return true; }
  public static boolean isO1MajorTickSkippedWithLabels() { return true; }
  /** Opaque black, in getRGB() form. */
  public static int getO1MajorTickLineColor() { return 0xff000000; }
  public static int getO1MajorTickLineWidth() { return 1; }
  /** GS_OUT */
  public static int getO1MajorTickStyle() { return 3; }

  /** TLS_AUTOMATIC */
  public static int getTickLabelSkipMode() { return 1; }
  public static int getTickLabelSkipCount() { return 0; }
  public static int getTickLabelSkipFirst() { return 0; }
  public static int getO1TickFontColor() { return 0xff000000; }
  public static int getO1TickFontStyle() { return java.awt.Font.PLAIN; }
  public static int getO1TickFontSize() { return 10; }
  public static String getO1TickFontTypeface() { return "Dialog"; }
  /** TR_HORIZ */
  public static int getO1TickTextRotation() { return 0; }
  /** AR_HORIZ_ROTATE_90 */
  public static int getO1TickAutoRotation() { return 1; }
  public static int getO1TickGraphProportionalFontSize() { return 10; }
  public static boolean isO1TickTextFittingAutomatic() { return true; }
  public static boolean isO1TickLabelStaggered() { return false; }
  public static boolean isO1TickLabelWrapped() { return false; }
  public static boolean isO1TickWordWrapEnabled() { return false; }
  public static int getO1TickHorizontalAlignment() { return SwingConstants.CENTER; }
}
