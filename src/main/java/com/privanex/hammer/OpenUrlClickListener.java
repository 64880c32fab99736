/*
 * View click handler that opens the URL held in string resources with a view intent. Any
 * exception, such as having no app to handle the link, is caught and ignored, so the click does
 * nothing.
 */
package com.privanex.hammer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenUrlClickListener implements android.view.View.OnClickListener
{
	final DialogHolder dialogHolder;
	
	OpenUrlClickListener(DialogHolder holder)
	{
		dialogHolder = holder;
	}
	
	
	@Override
	public void onClick(View view)
	{
		try
		{
			
		    final String url = dialogHolder.activity.getResources().getString(R.string.url_string);
		    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		    this.dialogHolder.activity.startActivity(intent);	
		} catch(Exception ee)
		{
			
		}
	}
}
