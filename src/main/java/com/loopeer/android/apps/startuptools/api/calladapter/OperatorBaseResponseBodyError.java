package com.loopeer.android.apps.startuptools.api.calladapter;

/**
 * Declares no members, so it carries no state or behaviour.
 */
public class OperatorBaseResponseBodyError {
}
