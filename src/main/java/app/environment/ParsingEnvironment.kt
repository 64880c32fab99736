package app.environment

/** What parsing a template needs beyond the JSON: where the errors of optional fields go. */
class ParsingEnvironment(val logger: (Exception) -> Unit)
