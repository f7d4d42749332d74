/*
 * Stateless ItemCustomRule implementation that declares no fields or methods of its own.
 */
package com.calrenor.pd.dj.domain.task.fillingrule.input;

import com.calrenor.pd.dj.domain.task.fillingrule.ItemCustomRule;

public class InputItemCustomRule implements ItemCustomRule {}
