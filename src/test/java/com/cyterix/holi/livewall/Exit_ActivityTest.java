/*
 * Checks both exit choices: Yes finishes without starting anything, shown by a null next started
 * activity, and No finishes after starting Activity_Main.
 */
package com.cyterix.holi.livewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Exit_ActivityTest {

	@Test
	public void yesLeavesAndNoGoesBackToTheMainScreen() {
		Exit_Activity yes = Robolectric.buildActivity(Exit_Activity.class).setup().get();
		yes.findViewById(R.id.yesBtn).performClick();
		assertTrue(yes.isFinishing());
		assertNull(shadowOf(yes).getNextStartedActivity());

		// A fresh activity for the second button, since the first one is already finishing.
		Exit_Activity no = Robolectric.buildActivity(Exit_Activity.class).setup().get();
		no.findViewById(R.id.noBtn).performClick();
		assertTrue(no.isFinishing());
		assertEquals(Activity_Main.class.getName(),
				shadowOf(no).getNextStartedActivity().getComponent().getClassName());
	}
}
