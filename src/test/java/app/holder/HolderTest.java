/*
 * Robolectric tests of the kind-selected validators and of JsonValueDispatcher, whose numbered
 * variants each read one field from JSON. The validator tests pin which inputs each kind number
 * accepts. The dispatcher test sends every parse error through the environment's callback into a
 * list, and evaluates expression results with a resolver that knows only "count".
 */
package app.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.environment.ParsingEnvironment;
import app.parsing.ParsingException;
import div.validator.ConstraintValidator;
import expressions.ExpressionResolver;
import expressions.ValueExpression;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class HolderTest {
	@Test
	public void theDivRangeValidatorChecksByKind() {
		// Kind 2 accepts 0.1 but not 0.0, kind 4 accepts 1.0, kind 12 rejects 1.5, and kind 1
		// takes longs, accepting 0 but not -1.
		assertTrue(new div.validator.RangeValidator(2).validate(0.1));
		assertFalse(new div.validator.RangeValidator(2).validate(0.0));
		assertTrue(new div.validator.RangeValidator(4).validate(1.0));
		assertFalse(new div.validator.RangeValidator(12).validate(1.5));
		assertTrue(new div.validator.RangeValidator(1).validate(0L));
		assertFalse(new div.validator.RangeValidator(1).validate(-1L));
		// Kind 2 casts its input to a floating type, so a boxed Long throws instead of returning
		// false.
		assertThrows(ClassCastException.class, () -> new div.validator.RangeValidator(2).validate(1L));
		// For lists, kind 3 rejects an empty list and accepts a one-element list.
		assertFalse(new div.validator.RangeValidator(3).isValid(Collections.emptyList()));
		assertTrue(new div.validator.RangeValidator(3).isValid(Arrays.asList(1)));
	}

	@Test
	public void theConstraintValidatorChecksByKind() {
		// Kind 11 rejects 0 and accepts 1, while kind 1 accepts 0.
		assertFalse(new ConstraintValidator(11).validate(0L));
		assertTrue(new ConstraintValidator(11).validate(1L));
		assertTrue(new ConstraintValidator(1).validate(0L));
		assertFalse(new ConstraintValidator(5).validate(1.1));
		// Kind 7 needs at least two elements, while kind 2 needs only one.
		assertFalse(new ConstraintValidator(7).isValid(Arrays.asList(1)));
		assertTrue(new ConstraintValidator(7).isValid(Arrays.asList(1, 2)));
		assertTrue(new ConstraintValidator(2).isValid(Arrays.asList(1)));
		assertFalse(new ConstraintValidator(2).isValid(Collections.emptyList()));
	}

	@Test
	public void theHolderRangeValidatorChecksByVariant() {
		// Variant 2 rejects 0, variant 0 accepts it, and variant 1 rejects it.
		assertFalse(new RangeValidator(2).isInRange(0L));
		assertTrue(new RangeValidator(0).isInRange(0L));
		assertFalse(new RangeValidator(1).isInRange(0L));
		assertTrue(new RangeValidator(4).isInRange(0.0));
		assertFalse(new RangeValidator(5).isInRange(1.5));
		assertTrue(new RangeValidator(7).isInRange(7.5));
		// Variant 4 casts to a floating type, so a Long throws.
		assertThrows(ClassCastException.class, () -> new RangeValidator(4).isInRange(1L));
		assertFalse(new RangeValidator(3).isValid(Collections.emptyList()));
	}

	@Test
	public void theDispatcherReadsEachVariantsFieldFromTheJson() throws Exception {
		List<Exception> errors = new ArrayList<>();
		// Each error the parser reports is appended here, so the list's size counts the rejected
		// values.
		ParsingEnvironment env = new ParsingEnvironment(e -> {
			errors.add(e);
			return Unit.INSTANCE;
		});
		JSONObject json = new JSONObject("{\"element\":{\"type\":\"text\"},\"name\":\"hammer\",\"mode\":\"overlap\",\"visible\":0,"
				+ "\"index\":-1,\"count\":\"@{count}\",\"ratio\":2.5,\"color\":\"#ff0000\",\"items\":[{},{}],\"entries\":[{},\"bad\"]}");
		// Only "count" resolves, to 5; every other name gives null.
		ExpressionResolver resolver = name -> name.equals("count") ? 5L : null;
		assertEquals("text", ((Element) JsonValueDispatcher.VARIANT_0.invoke("element", json, env)).getJson().getString("type"));
		// A missing key for variant 0 throws rather than being logged.
		assertThrows(ParsingException.class, () -> JsonValueDispatcher.VARIANT_0.invoke("missing", json, env));
		assertEquals("hammer", new JsonValueDispatcher(1).invoke("name", json, env));
		assertEquals(Mode.OVERLAP, evaluate(JsonValueDispatcher.VARIANT_2.invoke("mode", json, env), resolver));
		// The JSON 0 evaluates to false, and for a missing key variant 10 yields true.
		assertEquals(false, evaluate(JsonValueDispatcher.VARIANT_10.invoke("visible", json, env), resolver));
		assertEquals(true, evaluate(JsonValueDispatcher.VARIANT_10.invoke("missing", json, env), resolver));
		// "@{count}" is resolved through the resolver to 5.
		assertEquals(5L, evaluate(JsonValueDispatcher.VARIANT_9.invoke("count", json, env), resolver));
		// "#ff0000" gains full alpha, giving 0xFFFF0000.
		assertEquals(0xFFFF0000, evaluate(JsonValueDispatcher.VARIANT_14.invoke("color", json, env), resolver));
		assertEquals(2, ((List<?>) JsonValueDispatcher.VARIANT_7.invoke("items", json, env)).size());
		// Even for a missing key, variant 24 returns a Size.
		assertTrue(JsonValueDispatcher.VARIANT_24.invoke("missing", json, env) instanceof Size);
		assertTrue(errors.isEmpty());
		// A value out of range is logged: without a default it is dropped, with one the default stands.
		assertNull(JsonValueDispatcher.VARIANT_6.invoke("index", json, env));
		assertEquals(1.0, evaluate(JsonValueDispatcher.VARIANT_13.invoke("ratio", json, env), resolver));
		assertEquals(1, ((List<?>) JsonValueDispatcher.VARIANT_11.invoke("entries", json, env)).size());
		assertEquals(3, errors.size());
	}

	/**
	 * Casts to ValueExpression first, so a variant that returned a plain value would throw here.
	 */
	static Object evaluate(Object expression, ExpressionResolver resolver) {
		return ((ValueExpression<?>) expression).evaluate(resolver);
	}
}
