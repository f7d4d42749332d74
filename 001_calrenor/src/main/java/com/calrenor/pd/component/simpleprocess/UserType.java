package com.calrenor.pd.component.simpleprocess;

/**
 * Kind of the users a todo item is sent to, handed to the BizToDoItemHandlers with the user ids.
 * The handlers of this program resolve their users from the business record, so every caller
 * passes none (null).
 */
public enum UserType {
}
