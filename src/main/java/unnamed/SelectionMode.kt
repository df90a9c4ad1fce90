package unnamed

/** Whether the user list picks one user or several (UserListArgs, UserListState). */
enum class SelectionMode { Single, Multiple }
