package com.cynetix.pushagent.core.listeners;

import com.cynetix.pushagent.core.events.PushAgentEvent;

/**
 * Interface that specifies how callbacks from the Push Agent are returned.
 *
 */

public  interface IPushAgentListener
{
	/**
	 * Called once per event the Push Agent delivers; the event object carries the callback data.
	 */
	void onEvent(PushAgentEvent pushAgentEvent);
}
