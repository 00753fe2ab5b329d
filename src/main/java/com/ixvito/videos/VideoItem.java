/*
 * Holds a status and a list of entries with id, name and logo.
 */
package com.ixvito.videos;

import java.util.ArrayList;

public class VideoItem
{
	public String status;
	public ArrayList<Data> data;

	public class Data
	{
		public String id;
		public String name;
		public String logo;
	}
}
