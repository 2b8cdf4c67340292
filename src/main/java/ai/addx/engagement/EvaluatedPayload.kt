package ai.addx.engagement

/**
 * Evaluation result together with how long the evaluation took.
 */
public data class EvaluatedPayload(
  public val evalResult: String,
  public val evaluateDurationMs: Int,
)
