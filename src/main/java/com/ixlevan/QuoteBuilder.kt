/*
 * Turns store price details into price quotes, one per request, each made of pricing phases.
 * makeQuotes pairs each request with exactly one ProductPriceInfo in two passes and validates it.
 * It then passes the pair to buildQuote, which reuses the detail's own phases or builds them: a
 * single non-recurring phase for one-time products, or the phases from recurringPhases for
 * subscriptions. Amounts are carried as micros strings from toMicrosString. Any unmatched request,
 * leftover detail or invalid price makes the whole batch return null rather than a partial list.
 */
package com.ixlevan

import java.math.RoundingMode
import java.util.Locale

internal object QuoteBuilder {
    /**
     * Accepts only a single count and a single unit, case-insensitive after trimming, so " p3m "
     * gives MONTH with count 3. Compound forms such as P1Y2M, a zero count such as P0D, and counts
     * too large for Int all give null.
     */
    fun billingPeriod(period: String): BillingPeriod? {
        val (unit, value) = Regex(pattern = "^P(\\d+)([DWMY])$")
            .matchEntire(input = period.trim().uppercase(Locale.US))
            ?.let { match ->
                val value = match.groupValues[1].toIntOrNull()?.takeIf { it > 0 } ?: return null
                val unit =
                    when (match.groupValues[2]) {
                        "D" -> UniversalBillingPeriodUnit.DAY
                        "W" -> UniversalBillingPeriodUnit.WEEK
                        "M" -> UniversalBillingPeriodUnit.MONTH
                        "Y" -> UniversalBillingPeriodUnit.YEAR
                        else -> return null
                    }
                unit to value
            } ?: return null

        return BillingPeriod(
            unit = unit,
            count = value,
        )
    }

    /**
     * Used only when the detail carries no phases of its own. A non-null originalAmount marks a
     * discount: price is then the intro price and originalAmount the regular one. Returns null
     * when a needed amount cannot be turned into micros.
     */
    private fun recurringPhases(
        request: UniversalPriceQuoteRequest,
        info: ProductPriceInfo,
        currencySymbol: String,
    ): List<UniversalPricePhase>? {
        // An unparseable info.period leaves the phases without a billing period instead of failing
        // the quote.
        val period = billingPeriod(period = info.period)
        val recurringAmount = info.originalAmount ?: info.price
        // When a discount exists, the regular price's micros come from originalPriceMicros. A null
        // here becomes -1 below, which makes toMicrosString parse recurringAmount instead.
        val recurringMicros = if (info.originalAmount != null) info.originalPriceMicros else info.priceMicro
        // An empty formatted price falls back to symbol plus raw amount, e.g. "$" and "9.99" give
        // "$9.99".
        val recurringFormattedPrice =
            (
                if (info.originalAmount != null) {
                    info.originalFormattedPrice.orEmpty()
                } else {
                    info.formattedPrice
                }
            ).ifEmpty { currencySymbol + recurringAmount }
        val recurring =
            UniversalPricePhase(
                type = UniversalPricePhaseType.RECURRING,
                price = UniversalMoney(
                    amountMicros = toMicrosString(microsString = recurringMicros ?: -1L, amount = recurringAmount) ?: return null,
                    formatted = recurringFormattedPrice,
                ),
                billingPeriod = period,
                recurrence =
                    UniversalRecurrence(
                        mode = UniversalRecurrenceMode.INFINITE,
                        billingCycleCount = null,
                    ),
            )
        val trialDays = request.trialPeriodDays?.takeIf { it > 0 }

        // The request's free trial applies only when there is no discount. It adds a zero-priced
        // TRIAL phase of trialDays days, used once, before the recurring phase. With a discount
        // the trial days are ignored.
        if (trialDays != null && info.originalAmount == null) {
            return listOf(
                UniversalPricePhase(
                    type = UniversalPricePhaseType.TRIAL,
                    price =
                        UniversalMoney(
                            amountMicros = "0",
                            formatted = currencySymbol + "0",
                        ),
                    billingPeriod =
                        BillingPeriod(
                            unit = UniversalBillingPeriodUnit.DAY,
                            count = trialDays,
                        ),
                    recurrence =
                        UniversalRecurrence(
                            mode = UniversalRecurrenceMode.FINITE,
                            billingCycleCount = 1,
                        ),
                ),
                recurring,
            )
        }

        val introCycleCount = info.discountBillingCycleCount?.takeIf { it > 0 }

        return if (info.originalAmount != null) {
            val introAmount = info.price
            val introFormattedPrice =
                info.formattedPrice
                    .ifEmpty { currencySymbol + introAmount }
            // An intro price that converts to "0" micros is labelled TRIAL, any other
            // INTRODUCTORY. For example, priceMicro -1 with price "0.00" gives "0", so the phase
            // is a trial.
            val introType =
                if ((toMicrosString(microsString = info.priceMicro, amount = info.price) ?: return null) == "0") {
                    UniversalPricePhaseType.TRIAL
                } else {
                    UniversalPricePhaseType.INTRODUCTORY
                }
            val introPhase =
                UniversalPricePhase(
                    type = introType,
                    price =
                        UniversalMoney(
                            amountMicros = toMicrosString(microsString = info.priceMicro, amount = info.price) ?: return null,
                            formatted = introFormattedPrice,
                        ),
                    billingPeriod = period,
                    recurrence =
                        UniversalRecurrence(
                            mode =
                                if (introCycleCount != null) {
                                    UniversalRecurrenceMode.FINITE
                                } else {
                                    UniversalRecurrenceMode.INFINITE
                                },
                            billingCycleCount = introCycleCount,
                        ),
                )
            // Without a positive cycle count the intro phase is INFINITE and the recurring phase
            // is dropped.
            if (introCycleCount == null) {
                listOf(introPhase)
            } else {
                listOf(introPhase, recurring)
            }
        } else {
            listOf(recurring)
        }
    }

    /**
     * Returns null if the phases or a comparison amount cannot be converted. The comparison price
     * is the regular price shown beside a discounted or intro price.
     */
    private fun buildQuote(
        request: UniversalPriceQuoteRequest,
        info: ProductPriceInfo,
    ): ProductPriceQuote? {
        val currencySymbol = info.unitOf()
        val phases =
            if (request.product.isSub) {
                if (info.universalPricePhases.isNotEmpty()) {
                    info.universalPricePhases
                } else {
                    recurringPhases(
                        request = request,
                        info = info,
                        currencySymbol = currencySymbol,
                    ) ?: return null
                }
            } else {
                val priceMicros = toMicrosString(microsString = info.priceMicro, amount = info.price)
                    ?: return null
                listOf(
                    UniversalPricePhase(
                        type = UniversalPricePhaseType.ONE_TIME,
                        price =
                            UniversalMoney(
                                amountMicros = priceMicros,
                                formatted = info.formattedPrice.ifEmpty { currencySymbol + info.price },
                            ),
                        billingPeriod = null,
                        recurrence =
                            UniversalRecurrence(
                                mode = UniversalRecurrenceMode.NON_RECURRING,
                                billingCycleCount = null,
                            ),
                    ),
                )
            }

        // A one-time product yields only a ONE_TIME phase, so this is false for it.
        val hasSubscriptionIntro =
            phases.any { phase ->
                phase.type == UniversalPricePhaseType.TRIAL || phase.type == UniversalPricePhaseType.INTRODUCTORY
            }

        // One-time products with an originalAmount compare against that regular price. Offers with
        // a trial or intro phase compare against the last RECURRING phase, which is null when only
        // an intro phase exists.
        val displayRegularPrice =
            when {
                !request.product.isSub && info.originalAmount != null -> {
                    val regularAmount = info.originalAmount.orEmpty()
                    UniversalMoney(
                        amountMicros = toMicrosString(microsString = info.originalPriceMicros ?: -1L, amount = regularAmount) ?: return null,
                        formatted =
                            info.originalFormattedPrice
                                .orEmpty()
                                .ifEmpty { currencySymbol + info.originalAmount.orEmpty() },
                    )
                }

                hasSubscriptionIntro -> phases.findLast { phase ->
                    phase.type == UniversalPricePhaseType.RECURRING
                }?.price

                else -> null
            }

        // Both offer ids treat blank as absent. The first is the one requested, resolvedOfferId
        // the one the detail actually carries.
        return ProductPriceQuote(
            request.product.planKey(),
            request.product.offerId?.takeIf { it.isNotBlank() },
            priceId = info.priceId,
            currency =
                UniversalPriceCurrency(
                    code = info.currencyCode,
                    symbol = currencySymbol,
                ),
            phases = phases,
            comparisonPrice = displayRegularPrice,
            resolvedOfferId = info.offerId?.takeIf { it.isNotBlank() },
        )
    }

    /**
     * Returns quotes in request order, or null. Each detail is consumed at most once, and a detail
     * removed in one pass is never seen again.
     */
    fun makeQuotes(
        requests: List<UniversalPriceQuoteRequest>,
        details: List<ProductPriceInfo>,
    ): List<ProductPriceQuote>? {
        val remainingDetails = details.toMutableList()
        val matched = arrayOfNulls<ProductPriceInfo>(size = requests.size)

        // First pass: match by plan key, product kind and offer id.
        requests.forEachIndexed { index, request ->
            val offerId = request.product.offerId?.takeIf { it.isNotBlank() }
            // An exact match needs the same plan key, the same product kind and the same offer id,
            // with null and blank both meaning none. The first remaining detail wins, so duplicate
            // details pair with requests in list order.
            val exactIndex =
                remainingDetails.indexOfFirst { detail ->
                    detail.matchesRequest(request = request) &&
                        detail.offerId?.takeIf { it.isNotBlank() } == offerId
                }
            if (exactIndex >= 0) {
                matched[index] = remainingDetails.removeAt(index = exactIndex)
            }
        }

        // Second pass: an unmatched request without offer id takes a detail only when the pairing is unambiguous.
        requests.forEachIndexed { index, request ->
            if (matched[index] != null) return@forEachIndexed

            val offerId = request.product.offerId?.takeIf { it.isNotBlank() }
            // A request with an offer id that found no exact match fails the whole batch.
            if (offerId != null) return null

            // Counts the unmatched requests with this plan key and kind, including this one. Two
            // unmatched "gold" requests against one gold detail give a count of 2, which is
            // ambiguous, so the batch fails.
            val requestCount =
                requests.indices.count { candidateIndex ->
                    matched[candidateIndex] == null &&
                        requests[candidateIndex].product.planKey() == request.product.planKey() &&
                        requests[candidateIndex].product.isSub == request.product.isSub
                }
            // Offer ids are ignored here, so a detail carrying an offer id can still serve an
            // offer-less request.
            val detailIndices =
                remainingDetails.indices.filter { detailIndex ->
                    remainingDetails[detailIndex].matchesRequest(request = request)
                }

            if (requestCount != 1 || detailIndices.size != 1) return null

            matched[index] = remainingDetails.removeAt(index = detailIndices.first())
        }

        // Every detail must be consumed; an extra one fails the batch.
        if (remainingDetails.isNotEmpty()) return null

        return requests.mapIndexed { index, request ->
            val info = matched[index] ?: return null
            if (!info.isValidPrice()) return null
            buildQuote(
                request = request,
                info = info,
            ) ?: return null
        }
    }

    /**
     * Products match on plan key, which is basePlanId or id when that is empty, and on
     * subscription flag.
     */
    private fun ProductPriceInfo.matchesRequest(request: UniversalPriceQuoteRequest): Boolean = productId == request.product.planKey() && isSub == request.product.isSub

    private fun PayParams.planKey(): String = basePlanId.ifEmpty { id }

    /**
     * Checks the valid flag and currency compatibility first. Given phases need non-negative
     * integer micros; otherwise both the price and any original price must convert to micros.
     */
    private fun ProductPriceInfo.isValidPrice(): Boolean {
        if (!isPriceValid || !CurrencyValidator.isCompatible(currency = currencyCode, usageSymbol = unitOf())) return false

        if (universalPricePhases.isNotEmpty()) {
            // When phases are supplied, the price, original-price and discount checks below are
            // skipped.
            return universalPricePhases.all { phase ->
                val value = phase.price.amountMicros.toBigIntegerOrNull()
                value != null && value.signum() >= 0
            }
        }

        if (toMicrosString(microsString = priceMicro, amount = price) == null) {
            return false
        }

        originalAmount?.let {
            if (toMicrosString(microsString = originalPriceMicros ?: -1L, amount = it) == null) {
                return false
            }
        }

        // A discounted subscription needs FINITE_RECURRING and a positive cycle count. This
        // guarantees recurringPhases emits both the intro phase and the recurring phase.
        return !isSub ||
            originalAmount == null ||
            (discountRecurrenceMode == "FINITE_RECURRING" && (discountBillingCycleCount ?: 0) > 0)
    }

    /**
     * Prefers the explicit unit and derives the symbol from the formatted price only when the unit
     * is empty.
     */
    private fun ProductPriceInfo.unitOf(): String =
        unit.ifEmpty {
            extractCurrencySymbol(formatted = formattedPrice)
        }

    /**
     * Keeps everything except digits, dots, commas and whitespace, so "€ 1.234,50" gives "€" and
     * "US$5" gives "US$".
     */
    private fun extractCurrencySymbol(formatted: String): String =
        formatted
            .filter { !it.isDigit() && it != '.' && it != ',' && !it.isWhitespace() }

    // Uses the given micros when non-negative, otherwise converts the decimal amount to micros.
    private fun toMicrosString(
        microsString: Long,
        amount: String,
    ): String? {
        // Zero micros are taken as given. Any negative value, including the -1 used for missing
        // micros, falls through to the decimal amount.
        if (microsString >= 0) {
            return microsString.toString()
        }
        // Unparseable or negative amounts give null. Otherwise the amount is scaled by a million
        // and rounded half-up: "1.99" gives "1990000", and "4.9999995" gives "5000000".
        val decimal = amount.toBigDecimalOrNull()?.takeIf { it.signum() >= 0 }
            ?: return null
        return decimal
            .movePointRight(6)
            .setScale(0, RoundingMode.HALF_UP)
            .toPlainString()
    }
}
