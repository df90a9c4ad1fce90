/*
 * A singleton listener that, on each onEvent call, registers a fixed table of 141
 * class-to-INSTANCE pairs on the payload, with one register call per pair in source order. Adding
 * a pair means adding one more register line.
 */
package unnamed;

public final class SerializerModule implements EventListener {

    /**
     * Exposed as EventListener, so callers see only onEvent.
     */
    public static final EventListener INSTANCE = new SerializerModule();

    @Override
    public final void onEvent(EventPayload reg) {
        // A null payload fails here, before any pair is registered.
        reg.register(gwo.class, emo.INSTANCE);
        reg.register(j1p.class, dro.INSTANCE);
        reg.register(iwo.class, fmo.INSTANCE);
        reg.register(wwo.class, hmo.INSTANCE);
        reg.register(swo.class, gmo.INSTANCE);
        reg.register(uwo.class, imo.INSTANCE);
        reg.register(wto.class, qko.INSTANCE);
        reg.register(uto.class, pko.INSTANCE);
        reg.register(ivo.class, xlo.INSTANCE);
        reg.register(o0p.class, nqo.INSTANCE);
        reg.register(sto.class, nko.INSTANCE);
        reg.register(qto.class, lko.INSTANCE);
        reg.register(oxo.class, kno.INSTANCE);
        reg.register(x2p.class, rlo.INSTANCE);
        reg.register(cvo.class, ulo.INSTANCE);
        reg.register(wuo.class, qlo.INSTANCE);
        reg.register(qxo.class, mno.INSTANCE);
        reg.register(i0p.class, hqo.INSTANCE);
        reg.register(k0p.class, jqo.INSTANCE);
        reg.register(g0p.class, fqo.INSTANCE);
        reg.register(exo.class, omo.INSTANCE);
        reg.register(v2p.class, rio.INSTANCE);
        reg.register(gxo.class, pmo.INSTANCE);
        reg.register(gyo.class, coo.INSTANCE);
        reg.register(myo.class, ioo.INSTANCE);
        reg.register(kyo.class, goo.INSTANCE);
        reg.register(iyo.class, eoo.INSTANCE);
        reg.register(mzo.class, apo.INSTANCE);
        reg.register(ozo.class, cpo.INSTANCE);
        reg.register(szo.class, rpo.INSTANCE);
        reg.register(qzo.class, ppo.INSTANCE);
        reg.register(cxo.class, nmo.INSTANCE);
        reg.register(uzo.class, tpo.INSTANCE);
        reg.register(wzo.class, vpo.INSTANCE);
        reg.register(yzo.class, xpo.INSTANCE);
        reg.register(a0p.class, zpo.INSTANCE);
        reg.register(e0p.class, bqo.INSTANCE);
        reg.register(c0p.class, dqo.INSTANCE);
        reg.register(kzo.class, soo.INSTANCE);
        reg.register(wvo.class, cmo.INSTANCE);
        reg.register(gzo.class, woo.INSTANCE);
        reg.register(ezo.class, uoo.INSTANCE);
        reg.register(izo.class, yoo.INSTANCE);
        reg.register(m0p.class, lqo.INSTANCE);
        reg.register(v1p.class, aso.INSTANCE);
        reg.register(uso.class, qjo.INSTANCE);
        reg.register(qso.class, mjo.INSTANCE);
        reg.register(oso.class, kjo.INSTANCE);
        reg.register(sso.class, ojo.INSTANCE);
        reg.register(yso.class, ujo.INSTANCE);
        reg.register(wso.class, sjo.INSTANCE);
        reg.register(ato.class, wjo.INSTANCE);
        reg.register(cto.class, yjo.INSTANCE);
        reg.register(eto.class, zjo.INSTANCE);
        reg.register(gto.class, bko.INSTANCE);
        reg.register(ito.class, dko.INSTANCE);
        reg.register(lfo.class, kio.INSTANCE);
        reg.register(pfo.class, oio.INSTANCE);
        reg.register(nfo.class, mio.INSTANCE);
        reg.register(svo.class, amo.INSTANCE);
        reg.register(yto.class, sko.INSTANCE);
        reg.register(vco.class, sfo.INSTANCE);
        reg.register(tco.class, tfo.INSTANCE);
        reg.register(suo.class, elo.INSTANCE);
        reg.register(ado.class, vfo.INSTANCE);
        reg.register(yco.class, xfo.INSTANCE);
        reg.register(kdo.class, aho.INSTANCE);
        reg.register(ido.class, cho.INSTANCE);
        reg.register(ddo.class, zfo.INSTANCE);
        reg.register(cdo.class, bgo.INSTANCE);
        reg.register(reo.class, mho.INSTANCE);
        reg.register(peo.class, oho.INSTANCE);
        reg.register(yeo.class, uho.INSTANCE);
        reg.register(weo.class, who.INSTANCE);
        reg.register(jfo.class, gio.INSTANCE);
        reg.register(hfo.class, iio.INSTANCE);
        reg.register(bfo.class, yho.INSTANCE);
        reg.register(zeo.class, aio.INSTANCE);
        reg.register(ffo.class, cio.INSTANCE);
        reg.register(dfo.class, eio.INSTANCE);
        reg.register(l2p.class, tqo.INSTANCE);
        reg.register(x1p.class, uko.INSTANCE);
        reg.register(f2p.class, mmo.INSTANCE);
        reg.register(d2p.class, lmo.INSTANCE);
        reg.register(z1p.class, slo.INSTANCE);
        reg.register(j2p.class, rqo.INSTANCE);
        reg.register(h2p.class, pqo.INSTANCE);
        reg.register(n2p.class, vqo.INSTANCE);
        reg.register(b2p.class, ylo.INSTANCE);
        reg.register(t2p.class, eso.INSTANCE);
        reg.register(r2p.class, gso.INSTANCE);
        reg.register(p2p.class, cso.INSTANCE);
        reg.register(q0p.class, xqo.INSTANCE);
        reg.register(qvo.class, zlo.INSTANCE);
        reg.register(yvo.class, dmo.INSTANCE);
        reg.register(mso.class, tio.INSTANCE);
        reg.register(evo.class, vlo.INSTANCE);
        reg.register(uvo.class, bmo.INSTANCE);
        reg.register(uuo.class, flo.INSTANCE);
        reg.register(muo.class, yko.INSTANCE);
        reg.register(ouo.class, alo.INSTANCE);
        reg.register(kuo.class, wko.INSTANCE);
        reg.register(quo.class, clo.INSTANCE);
        reg.register(axo.class, kmo.INSTANCE);
        reg.register(ywo.class, jmo.INSTANCE);
        reg.register(rco.class, rfo.INSTANCE);
        reg.register(p1p.class, jro.INSTANCE);
        reg.register(t1p.class, nro.INSTANCE);
        reg.register(r1p.class, lro.INSTANCE);
        reg.register(kso.class, pio.INSTANCE);
        reg.register(oto.class, jko.INSTANCE);
        reg.register(mto.class, hko.INSTANCE);
        reg.register(kto.class, fko.INSTANCE);
        reg.register(ixo.class, eno.INSTANCE);
        reg.register(mxo.class, ino.INSTANCE);
        reg.register(kxo.class, gno.INSTANCE);
        reg.register(gdo.class, wgo.INSTANCE);
        reg.register(fdo.class, ygo.INSTANCE);
        reg.register(sxo.class, ono.INSTANCE);
        reg.register(yxo.class, uno.INSTANCE);
        reg.register(uxo.class, qno.INSTANCE);
        reg.register(wxo.class, sno.INSTANCE);
        reg.register(leo.class, eho.INSTANCE);
        reg.register(jeo.class, gho.INSTANCE);
        reg.register(u0p.class, bro.INSTANCE);
        reg.register(s0p.class, zqo.INSTANCE);
        reg.register(l1p.class, fro.INSTANCE);
        reg.register(n1p.class, hro.INSTANCE);
        reg.register(oyo.class, koo.INSTANCE);
        reg.register(czo.class, qoo.INSTANCE);
        reg.register(qyo.class, moo.INSTANCE);
        reg.register(azo.class, ooo.INSTANCE);
        reg.register(ueo.class, qho.INSTANCE);
        reg.register(seo.class, sho.INSTANCE);
        reg.register(gvo.class, wlo.INSTANCE);
        reg.register(yuo.class, tlo.INSTANCE);
        reg.register(ayo.class, wno.INSTANCE);
        reg.register(eyo.class, aoo.INSTANCE);
        reg.register(cyo.class, yno.INSTANCE);
        reg.register(neo.class, iho.INSTANCE);
        reg.register(meo.class, kho.INSTANCE);
    }
}
