/*
 * Unit tests for the helper functions in DivUtilsKt, run under Robolectric so that Android views,
 * DisplayMetrics and StrictMode are available. The tests build small trees of app.holder elements
 * from two shared bases and pass a resolver that knows one variable. They check action lookup
 * through children, type names, which expressions compare by value, interpolator end points, state
 * selection, unit conversion, JSON output, the StrictMode wrapper, the Compose ancestor check and
 * how variables convert.
 */
package div.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.holder.*;
import expressions.ConstantValueExpression;
import expressions.ConstantValueExpressionList;
import expressions.ExpressionResolver;
import expressions.VariableExpression;

@RunWith(RobolectricTestRunner.class)
public class DivUtilsTest {
	/**
	 * Resolves only the variable "state", to "second". Every other name gives null, so
	 * findSelectedState can be tested for both a hit and a miss.
	 */
	final ExpressionResolver resolver = name -> name.equals("state") ? "second" : null;
	/**
	 * The two bases differ only in their first constructor argument, which hasNestedActions counts
	 * as an action when it is present.
	 */
	final DivBase plain = new DivBase(null, null, null);
	final DivBase tappable = new DivBase("open", null, null);

	@Test
	public void actionsAreFoundInTheElementOrItsChildren() {
		assertTrue(DivUtilsKt.hasNestedActions(new TextDiv(tappable), resolver));
		assertFalse(DivUtilsKt.hasNestedActions(new GalleryDiv(plain), resolver));
		// The action sits two levels down, in an ImageDiv inside a grid inside a container, so the
		// search must recurse.
		DivElement nested = new ContainerDiv(new Container(plain, Arrays.asList(new TextDiv(plain), new GridDiv(new Grid(plain,
				Arrays.asList(null, new ImageDiv(tappable)))))));
		assertTrue(DivUtilsKt.hasNestedActions(nested, resolver));
		// A grid whose only child is null has no actions, and the null child must not throw.
		assertFalse(DivUtilsKt.hasNestedActions(new GridDiv(new Grid(plain, Arrays.asList((DivElement) null))), resolver));
	}

	@Test
	public void typeNamesAndContainers() {
		// The state set has a null default and a single state. Its type name is "state", and it
		// counts as a container.
		StateDiv state = new StateDiv(new StateSet(plain, null, Arrays.asList(new State("only", null))));
		assertEquals("state", DivUtilsKt.getTypeName(state));
		assertEquals("input", DivUtilsKt.getTypeName(new InputDiv(plain)));
		assertTrue(DivUtilsKt.isContainer(state));
		assertTrue(DivUtilsKt.isContainer(new TabsDiv(plain)));
		assertFalse(DivUtilsKt.isContainer(new SliderDiv(plain)));
	}

	@Test
	public void onlyConstantsCompareByValue() {
		// Two nulls count as the same, and two constants with equal values count as the same.
		assertTrue(DivUtilsKt.areSameVariables(null, null));
		assertTrue(DivUtilsKt.areSameVariables(new ConstantValueExpression<>(1L), new ConstantValueExpression<>(1L)));
		VariableExpression<Long> variable = new VariableExpression<>("x");
		// A variable does not count as the same even when compared with itself, since its value is
		// known only at run time.
		assertFalse(DivUtilsKt.areSameVariables(variable, variable));
		assertFalse(DivUtilsKt.areSameVariables(null, new ConstantValueExpression<>(1L)));
		assertTrue(DivUtilsKt.areSameStringExpressions(new ConstantValueExpressionList<>(Arrays.asList("a", "b")),
				new ConstantValueExpressionList<>(Arrays.asList("a", "b"))));
		// Constant lists compare element by element in order, so ["a","b"] and ["b","a"] differ.
		assertFalse(DivUtilsKt.areSameStringExpressions(new ConstantValueExpressionList<>(Arrays.asList("a", "b")),
				new ConstantValueExpressionList<>(Arrays.asList("b", "a"))));
		assertTrue(DivUtilsKt.isNullOrConstant(null));
		assertFalse(DivUtilsKt.isNullOrConstant(variable));
	}

	@Test
	public void eachInterpolatorRunsFromZeroToOne() {
		// Every interpolator kind must give about 0 at 0 and about 1 at 1, within 0.01.
		for (AnimationInterpolator kind : AnimationInterpolator.values()) {
			Interpolator interpolator = DivUtilsKt.toInterpolator(kind);
			assertEquals(kind.name(), 0f, interpolator.getInterpolation(0f), 0.01f);
			assertEquals(kind.name(), 1f, interpolator.getInterpolation(1f), 0.01f);
		}
		// At the midpoint, EASE_IN is still below 0.5 and EASE_OUT is already past it.
		assertTrue(DivUtilsKt.toInterpolator(AnimationInterpolator.EASE_IN).getInterpolation(0.5f) < 0.5f);
		assertTrue(DivUtilsKt.toInterpolator(AnimationInterpolator.EASE_OUT).getInterpolation(0.5f) > 0.5f);
	}

	@Test
	public void theSelectedStateIsTheDefaultIdOrElseTheFirst() {
		List<State> states = Arrays.asList(new State("first", null), new State("second", null));
		// The default id is the variable "state", which resolves to "second", so the second state
		// is chosen.
		assertSame(states.get(1), DivUtilsKt.findSelectedState(new StateSet(plain, new VariableExpression<>("state"), states), resolver));
		// The id "none" matches no state, and a null default does the same, so both fall back to
		// the first state.
		assertSame(states.get(0), DivUtilsKt.findSelectedState(new StateSet(plain, new ConstantValueExpression<>("none"), states), resolver));
		assertSame(states.get(0), DivUtilsKt.findSelectedState(new StateSet(plain, null, states), resolver));
	}

	@Test
	public void dimensionsBecomePixelsByUnit() {
		// With density 2 and scaledDensity 3, 10 dp gives 20 px and 10 sp gives 30 px. With no
		// unit the 10 is used as pixels, and a null dimension gives 0.
		DisplayMetrics metrics = new DisplayMetrics();
		metrics.density = 2f;
		metrics.scaledDensity = 3f;
		assertEquals(20f, DivUtilsKt.toPixels(metrics, resolver, new Dimension(new ConstantValueExpression<>(SizeUnit.DP), new ConstantValueExpression<>(10L))), 0);
		assertEquals(30f, DivUtilsKt.toPixels(metrics, resolver, new Dimension(new ConstantValueExpression<>(SizeUnit.SP), new ConstantValueExpression<>(10L))), 0);
		assertEquals(10f, DivUtilsKt.toPixels(metrics, resolver, new Dimension(null, new ConstantValueExpression<>(10L))), 0);
		assertEquals(0f, DivUtilsKt.toPixels(metrics, resolver, null), 0);
	}

	@Test
	public void mapsAreWrittenAsJson() {
		// A LinkedHashMap keeps the order of insertion, so the expected string is fixed. A null
		// value is written as a bare JSON null.
		HashMap<String, String> map = new LinkedHashMap<>();
		map.put("a", "1");
		map.put("b", null);
		StringBuilder out = new StringBuilder();
		DivUtilsKt.appendJsonMap(out, map);
		assertEquals("{\"a\":\"1\",\"b\":null}", out.toString());
	}

	@Test
	public void aCallableRunsWithLaxDiskRulesAndAFailureGivesNull() {
		// The policy is captured first so the test can check it is restored after both calls,
		// including the one that throws.
		android.os.StrictMode.ThreadPolicy before = android.os.StrictMode.getThreadPolicy();
		assertEquals("read", DivUtilsKt.runWithLaxStrictMode(RuntimeEnvironment.getApplication(), () -> "read"));
		// A callable that throws gives null instead of passing the exception on.
		assertNull(DivUtilsKt.runWithLaxStrictMode(RuntimeEnvironment.getApplication(), () -> {
			throw new IllegalStateException("disk");
		}));
		assertEquals(before.toString(), android.os.StrictMode.getThreadPolicy().toString());
	}

	@Test
	public void viewsInsideComposeAreFound() {
		View view = new View(RuntimeEnvironment.getApplication());
		FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
		parent.addView(view);
		assertFalse(DivUtilsKt.isInsideComposeView(view));
		// The view sits two levels below the ComposeHost, so the check has to walk up through its
		// parents.
		androidx.compose.ui.ComposeHost host = new androidx.compose.ui.ComposeHost(RuntimeEnvironment.getApplication());
		host.addView(parent);
		assertTrue(DivUtilsKt.isInsideComposeView(view));
	}

	@Test
	public void variablesGiveTheirIdsAndRuntimeValues() {
		// extractId gives the variable's name. convertItems keeps the list order and pairs each
		// name with its value.
		List<Variable> variables = Arrays.asList(new StringVariable(new VariableValue<>("name", "hammer")),
				new IntegerVariable(new VariableValue<>("level", 3L)));
		assertEquals("level", DivUtilsKt.extractId(variables.get(1)));
		List<variables.RuntimeVariable> runtime = DivUtilsKt.convertItems(variables);
		assertEquals("name hammer level 3", runtime.get(0).getName() + " " + runtime.get(0).getValue() + " "
				+ runtime.get(1).getName() + " " + runtime.get(1).getValue());
	}
}
