/*
 * Robolectric tests of the ads binder stubs and proxies, the parcel creators, the request factory,
 * the sort comparator and the forwarding listeners. The stub helper builds partial mocks whose
 * real onTransact decodes each parcel, while verify and doReturn still reach the methods it calls.
 * The call helper plays the proxy's side: it writes the interface token and arguments, sends them
 * through transact and returns the reply positioned at the result. Remote plays the far side for
 * proxies, recording each call's code and first int. The factory test changes a global
 * configuration before building requests.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.withSettings;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzc;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzfb;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzu;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.Ah;
import com.google.android.gms.measurement.internal.zzam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdFragmentsTest {
	/**
	 * Every descriptor is this package plus the interface name, and the interface token written by
	 * token must match it exactly.
	 */
	static final String CLIENT = "com.google.android.gms.ads.internal.client.";

	/** A stub with its constructor run, whose own calls are recorded. */
	static <T> T stub(Class<T> type) {
		// useConstructor runs the real constructor, so fields set there exist. CALLS_REAL_METHODS
		// lets the real decoding run, while verify still records the calls that the decoding
		// makes.
		return mock(type, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
	}

	/**
	 * The interface token goes first because the receiving side checks it before reading any
	 * argument.
	 */
	static Parcel token(String descriptor) {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		return data;
	}

	/** Sends one call to a binder as a proxy would and returns the reply, read past its status. */
	static Parcel call(IBinder binder, String descriptor, int code, Consumer<Parcel> arguments) throws Exception {
		Parcel data = token(descriptor);
		arguments.accept(data);
		Parcel reply = Parcel.obtain();
		// transact returns false when onTransact does not handle the code, so an unknown code
		// fails here rather than yielding an empty reply.
		assertTrue("code " + code + " handled", binder.transact(code, data, reply, 0));
		// The reply is rewound so it is read from its start; readException throws if the stub
		// wrote an error status, which leaves the returned parcel at the result.
		reply.setDataPosition(0);
		reply.readException();
		return reply;
	}

	/** A remote binder of an interface that records the calls it gets and answers each with a string. */
	static final class Remote extends Binder {
		final String descriptor;
		/**
		 * Holds one entry per transaction, in arrival order.
		 */
		final List<String> calls = new ArrayList<>();

		Remote(String name) {
			descriptor = CLIENT + name;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
			// enforceInterface throws if the sender wrote another descriptor, so a proxy that
			// talks to the wrong interface fails the test.
			data.enforceInterface(descriptor);
			// An entry is the code, plus the first int when at least four bytes remain. For
			// example, code 1 with the int 3 gives "1 3", and code 1 with no arguments gives "1".
			calls.add(code + (data.dataAvail() >= 4 ? " " + data.readInt() : ""));
			reply.writeNoException();
			// Every reply is "answer " plus the code, so a proxy getter sent as code 2 returns
			// "answer 2".
			reply.writeString("answer " + code);
			return true;
		}
	}

	@Test
	public void theSettingsStubReadsEachCallsArgumentsInOrderAndWritesItsResult() throws Exception {
		MobileAdsSettingsStub settings = stub(MobileAdsSettingsStub.class);
		String descriptor = CLIENT + "IMobileAdsSettingManager";
		Binder context = new app.wrapper.BinderWrapperStub("context");
		// Code 2 reads one float and passes it on unchanged.
		call(settings, descriptor, 2, data -> data.writeFloat(0.5f));
		verify(settings).setAppVolume(0.5f);
		// The int 7 reaches setAppMuted as true.
		call(settings, descriptor, 4, data -> data.writeInt(7));
		verify(settings).setAppMuted(true);
		// Code 5 reads the binder and then the string.
		call(settings, descriptor, 5, data -> { data.writeStrongBinder(context); data.writeString("id"); });
		verify(settings).setContextAndId(argThat(w -> w.asBinder() == context), eq("id"));
		// Code 6 reads the string first, yet setPackageAndContext takes the wrapped context first,
		// so parcel order and parameter order differ here.
		call(settings, descriptor, 6, data -> { data.writeString("package"); data.writeStrongBinder(context); });
		verify(settings).setPackageAndContext(argThat(w -> w.asBinder() == context), eq("package"));
		doReturn(0.25f).when(settings).getAppVolume();
		// Code 7 writes the float that getAppVolume returns into the reply.
		assertEquals(0.25f, call(settings, descriptor, 7, data -> { }).readFloat(), 0);
		doReturn(true).when(settings).isAppMuted();
		// Code 8 writes the boolean as an int, so true reads back as 1.
		assertEquals(1, call(settings, descriptor, 8, data -> { }).readInt());
		doReturn("1.2").when(settings).getVersionString();
		assertEquals("1.2", call(settings, descriptor, 9, data -> { }).readString());
		Remote listener = new Remote("IOnAdInspectorClosedListener");
		call(settings, descriptor, 16, data -> data.writeStrongBinder(listener));
		// The incoming binder is wrapped in an AdInspectorClosedListenerProxy before it reaches
		// the setter.
		verify(settings).setAdInspectorClosedListener(argThat(l -> l instanceof AdInspectorClosedListenerProxy));
		// An argument left unread is an error, and an unknown code is not handled.
		try {
			call(settings, descriptor, 3, data -> { data.writeString("app"); data.writeInt(1); });
			// AssertionError is an Error, not a RuntimeException, so it escapes the catch below
			// and fails the test if code 3 is accepted.
			throw new AssertionError("unread argument accepted");
		} catch (RuntimeException expected) {
		}
		// transact is called directly because call would assert that the code was handled.
		assertFalse(settings.transact(99, token(descriptor), Parcel.obtain(), 0));
	}

	@Test
	public void theLoaderBuilderStubRoutesItsListenersAndReturnsTheLoader() throws Exception {
		AdLoaderBuilderStub builder = stub(AdLoaderBuilderStub.class);
		String descriptor = CLIENT + "IAdLoaderBuilder";
		Binder loader = new Binder();
		// build is made to return a loader whose binder is the one above, and code 1 writes that
		// binder to the reply, so the same object reads back.
		doReturn((AdLoader) () -> loader).when(builder).build();
		assertSame(loader, call(builder, descriptor, 1, data -> { }).readStrongBinder());
		Remote adListener = new Remote("IAdListener");
		call(builder, descriptor, 2, data -> data.writeStrongBinder(adListener));
		org.mockito.ArgumentCaptor<AdListener> captured = org.mockito.ArgumentCaptor.forClass(AdListener.class);
		verify(builder).setAdListener(captured.capture());
		// The captured listener wraps the remote binder, so this call arrives there as code 1 with
		// the int 3, recorded as "1 3".
		captured.getValue().onAdFailedToLoad(3);
		assertEquals(Arrays.asList("1 3"), adListener.calls);
		Binder custom = new Binder();
		Binder second = new Binder();
		// Code 5 reads a name and two binders in that order, and each binder reaches
		// addCustomListeners in a wrapper.
		call(builder, descriptor, 5, data -> {
			data.writeString("name");
			data.writeStrongBinder(custom);
			data.writeStrongBinder(second);
		});
		verify(builder).addCustomListeners(eq("name"), argThat(l -> l.asBinder() == custom), argThat(l -> l.asBinder() == second));
		// A null binder reaches setCorrelationIdProvider as null, not as a wrapper around null.
		call(builder, descriptor, 7, data -> data.writeStrongBinder(null));
		verify(builder).setCorrelationIdProvider(null);
		// Code 11 is not one this stub handles.
		assertFalse(builder.transact(11, token(descriptor), Parcel.obtain(), 0));
	}

	@Test
	public void eachProxySendsItsCallsToTheStubsBinder() {
		AdInspectorClosedListenerStub inspector = stub(AdInspectorClosedListenerStub.class);
		// The error's code, message and domain all survive the trip through the proxy's parcel to
		// the stub.
		new AdInspectorClosedListenerProxy(inspector).onAdInspectorClosed(new zze(3, "closed", "domain"));
		verify(inspector).onAdInspectorClosed(argThat(e -> e.code == 3 && e.message.equals("closed") && e.domain.equals("domain")));

		LiteSdkInfoStub info = stub(LiteSdkInfoStub.class);
		Ah creator = mock(Ah.class);
		Binder creatorBinder = new Binder();
		doReturn(creatorBinder).when(creator).asBinder();
		doReturn(new zzfb(1, 2, "lite")).when(info).getLiteSdkVersion();
		doReturn(creator).when(info).getAdapterCreator();
		// A plain anonymous Binder has no local interface attached, so asInterface has to build a
		// proxy, whose calls are then forwarded into the stub's transact.
		LiteSdkInfo proxy = LiteSdkInfoStub.asInterface(new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
				return info.transact(code, data, reply, flags);
			}
		});
		zzfb version = proxy.getLiteSdkVersion();
		assertEquals("1 2 lite", version.first + " " + version.second + " " + version.text);
		// The adapter creator crosses as a binder, and the proxy side hands back an object over
		// that same binder.
		assertSame(creatorBinder, proxy.getAdapterCreator().asBinder());
		// Given the stub itself, asInterface finds the local object and returns it without
		// wrapping it.
		assertSame(info, LiteSdkInfoStub.asInterface(info));

		Remote metadata = new Remote("IOnAdMetadataChangedListener");
		AdMetadataChangedListenerStub.asInterface(metadata).onAdMetadataChanged();
		Remote muted = new Remote("IMuteThisAdListener");
		MuteThisAdListenerStub.asInterface(muted).onAdMuted();
		Remote adMetadata = new Remote("IAdMetadataListener");
		new AdMetadataListenerProxy(adMetadata).onAdMetadataChanged();
		Remote reason = new Remote("IMuteThisAdReason");
		MuteThisAdReasonProxy reasonProxy = new MuteThisAdReasonProxy(reason);
		assertEquals("answer 1", reasonProxy.getDescription());
		assertEquals("answer 2", reasonProxy.getId());
		// Each listener call sends one transaction with no int argument, so it is recorded as
		// "[1]". The reason proxy's two getters send codes 1 and 2.
		assertEquals("[1] [1] [1] [1, 2]", metadata.calls + " " + muted.calls + " " + adMetadata.calls + " " + reason.calls);
		// A null binder yields a null interface.
		assertNull(MuteThisAdListenerStub.asInterface(null));
	}

	@Test
	public void theMuteAndMetadataStubsAnswerTheirProxiesAndAreFoundLocally() throws Exception {
		MuteThisAdListenerStub muted = stub(MuteThisAdListenerStub.class);
		new MuteThisAdListenerProxy(muted).onAdMuted();
		verify(muted).onAdMuted();
		assertSame(muted, MuteThisAdListenerStub.asInterface(muted));
		// Code 2 is not handled by the mute listener stub.
		assertFalse(muted.transact(2, token(CLIENT + "IMuteThisAdListener"), Parcel.obtain(), 0));
		AdMetadataChangedListenerStub metadata = stub(AdMetadataChangedListenerStub.class);
		new AdMetadataChangedListenerProxy(metadata).onAdMetadataChanged();
		verify(metadata).onAdMetadataChanged();
		assertSame(metadata, AdMetadataChangedListenerStub.asInterface(metadata));
	}

	/**
	 * Writes the value and rewinds, then reads it with the given creator, so one round trip
	 * through a parcel is tested.
	 */
	static Object readBack(Parcelable value, Parcelable.Creator<?> creator) {
		Parcel parcel = Parcel.obtain();
		value.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		return creator.createFromParcel(parcel);
	}

	@Test
	public void eachParcelCreatorReadsBackWhatWasWritten() {
		AdRequestBuilder builder = new AdRequestBuilder();
		builder.setTestDevices(new ArrayList<>(Arrays.asList("device")));
		builder.setContentUrl("https://example.org/");
		builder.setTimeoutMillis(5000);
		builder.setStartTime(77L);
		builder.setChildDirected(1);
		zzm request = (zzm) readBack(builder.build(), zzm.CREATOR);
		assertEquals(Arrays.asList("device"), request.testDevices);
		// Orientation -1 and version code 8 were never set on the builder, so they come from what
		// build writes.
		assertEquals("https://example.org/ 5000 77 1 -1 8", request.contentUrl + " " + request.timeoutMillis + " "
				+ request.startTime + " " + request.childDirected + " " + request.orientation + " " + request.versionCode);

		zzu status = (zzu) readBack(new zzu(4, 5, 6L, "status"), zzu.CREATOR);
		assertEquals("4 5 6 status", status.code + " " + status.subCode + " " + status.timestamp + " " + status.message);
		// A field that a newer writer adds is skipped.
		status = (zzu) readBack(new Parcelable() {
			public int describeContents() { return 0; }

			public void writeToParcel(Parcel parcel, int flags) {
				int start = SafeParcelWriter.beginObjectHeader(parcel);
				SafeParcelWriter.writeString(parcel, 9, "newer");
				SafeParcelWriter.writeInt(parcel, 2, 12);
				SafeParcelWriter.finishObjectHeader(parcel, start);
			}
		}, zzu.CREATOR);
		// Only field 2 is known, so subCode becomes 12, code keeps 0 and message stays null.
		assertEquals("0 12 null", status.code + " " + status.subCode + " " + status.message);
		// The creator's int chooses the type it reads: 0 reads the two-string type, and 1 reads
		// the bundle type on the next assertion.
		zzc info = (zzc) readBack(new zzc("first", "second"), new AdInfoOrConsentParcelCreator(0));
		assertEquals("first second", info.first + " " + info.second);
		Bundle extras = new Bundle();
		extras.putString("key", "value");
		assertEquals("value", ((zzam) readBack(new zzam(extras), new AdInfoOrConsentParcelCreator(1))).values.getString("key"));
		// For this creator, 0 reads the version type and 1 reads the eight-field response type,
		// including the nested error and bundle.
		zzfb version = (zzfb) readBack(new zzfb(7, 8, "nine"), new VersionOrResponseInfoParcelCreator(0));
		assertEquals("7 8 nine", version.first + " " + version.second + " " + version.text);
		zzw response = (zzw) readBack(new zzw("id", 10L, new zze(1, "m", "d"), extras, "e", "f", "g", "h"), new VersionOrResponseInfoParcelCreator(1));
		assertEquals("id 10 1 value e f g h", response.field1 + " " + response.field2 + " " + response.field3.code + " "
				+ response.field4.getString("key") + " " + response.field5 + " " + response.field6 + " " + response.field7 + " " + response.field8);
		// newArray also follows the chosen type, returning an array of that class.
		assertTrue(new VersionOrResponseInfoParcelCreator(1).newArray(1) instanceof zzw[]);
		assertTrue(new AdInfoOrConsentParcelCreator(0).newArray(1) instanceof zzc[]);
	}

	@Test
	public void theFactoryBuildsTheRequestFromItsSourceAndTheGlobalConfiguration() {
		n0.AdConfig config = new n0.p().b("PG").a();
		com.google.android.gms.ads.internal.client.P_2.g().e(config);
		AdRequestBuilder source = new AdRequestBuilder();
		source.setChildDirected(-5);
		// The source sets no test devices, so the request has none. A child-directed value of -5
		// comes out as -1, and contentUrl equals the "PG" given to the configuration above.
		zzm request = AdRequestFactory.createAdRequest(RuntimeEnvironment.getApplication(), source);
		assertNull(request.testDevices);
		assertEquals(-1, request.childDirected);
		assertEquals("PG", request.contentUrl);
		source.setTestDevices(new ArrayList<>(Arrays.asList("a")));
		com.google.android.gms.ads.internal.client.P_2.g().e(new n0.p().b("XX").a());
		// With "XX" configured instead, the request gets no contentUrl, while the test devices now
		// set on the source are carried over.
		request = AdRequestFactory.createAdRequest(RuntimeEnvironment.getApplication(), source);
		assertEquals(Arrays.asList("a"), request.testDevices);
		assertNull(request.contentUrl);
	}

	@Test
	public void theSortComparatorOrdersByRatingAndBySizeRatio() {
		List<String> ratings = new ArrayList<>(Arrays.asList("MA", null, "G", "T", "PG"));
		// Variant 0 orders ratings with null first, then G, PG, T and MA.
		ratings.sort(new SortComparator(0));
		assertEquals(Arrays.asList(null, "G", "PG", "T", "MA"), ratings);
		List<View> views = new ArrayList<>();
		for (int minimum : new int[] { 10, 40, 20 }) {
			View view = new View(RuntimeEnvironment.getApplication());
			view.setMinimumHeight(minimum);
			// All three views are measured to exactly 100 by 100, so only their minimum heights
			// differ.
			view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
			views.add(view);
		}
		// Variant 1 puts the views in the order 40, 20, 10 by minimum height.
		views.sort(new SortComparator(1));
		assertArrayEquals(new int[] { 40, 20, 10 }, views.stream().mapToInt(View::getMinimumHeight).toArray());
	}

	@Test
	public void theListenersForwardWhatTheyReceive() throws Exception {
		app.menu.PopupMenuBase menu = mock(app.menu.PopupMenuBase.class);
		// With an item, success passes that item to bindItem.
		new LoadResultForwarder(menu, "item").onSuccess();
		verify(menu).bindItem("item");
		zze error = new zze(2, "failed", "domain");
		new LoadResultForwarder(menu, null).onFailure(error);
		// With a null item, failure passes bindMenu a model that carries the error's code 2.
		verify(menu).bindMenu(argThat(model -> ((n0.m_2) model).getCode() == 2));

		LightweightAdLoader loader = new LightweightAdLoader();
		loader.adListener = mock(AdListener.class);
		new LightweightAdListener(loader).loadFailed(new AdRequestBuilder().build());
		// loadFailed posts its callback to the main looper, so nothing reaches the listener until
		// the looper is idled; the listener then gets code 1.
		shadowOf(Looper.getMainLooper()).idle();
		verify(loader.adListener).onAdFailedToLoad(1);

		n0.AdRequest.Builder requestBuilder = new n0.AdRequest.Builder();
		new RequestBuilderConsumer(requestBuilder).accept("games");
		// The accepted string ends up among the built request's keywords.
		assertTrue(requestBuilder.l().getKeywords().contains("games"));
	}
}
