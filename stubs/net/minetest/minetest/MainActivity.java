// Stand-in for the Luanti engine's entry activity: the engine does not run here.
package net.minetest.minetest;

import android.app.Activity;

public class MainActivity extends Activity {
}
