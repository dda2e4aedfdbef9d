/*
 * Checks the static lookup of singer search way items: way 3 yields ten items in table order, and
 * way 25 yields null.
 */
package com.selvanor.lyric.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingerSearchWayItemTest {

	@Test
	public void entriesOfOneWayInTableOrder() {
		ArrayList<SingerSearchWayItem> items = SingerSearchWayItem.getSingerSearchWayItems(3);
		assertEquals(10, items.size());
		for (int i = 0; i < 10; i++) {
			// Ids run consecutively, so index 0 holds id 65 and index 9 holds id 74.
			assertEquals(65 + i, items.get(i).getId());
			assertEquals(3, items.get(i).getSingerSearchWayId());
		}
		assertEquals("數英", items.get(0).getName());
		assertEquals("16劃↑", items.get(6).getName());
		assertEquals("其他", items.get(9).getName());
		assertNull(SingerSearchWayItem.getSingerSearchWayItems(25));
	}
}
