/*
 * Stand-in for the Windows look and feel, which only the JDK on Windows ships. The views ask for it
 * by name; this one is the plain Metal look and feel under that name, so they also open elsewhere.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.metal.MetalLookAndFeel;

public class WindowsLookAndFeel extends MetalLookAndFeel {
}
