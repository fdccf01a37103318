/*
 * Integration tests that start the local Axis test server on a free port, point an
 * IntegracaoLeaoWSMProxy at it and run both operations end to end. The expected values come from
 * the stubs/expedicoes.properties file that the server loads, so editing that file changes these
 * assertions. Other cases check that server faults reach the caller as RemoteException, and how
 * the proxy picks its endpoint.
 */
package leao.integracao.sliic.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Properties;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import leao.integracao.sliic.common.CarregaPropertiesWS;
import leao.integracao.sliic.servidor.ServidorIntegracaoLeao;
import leao.integracao.sliic.util.ConstantesWS;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class IntegracaoLeaoWSMProxyTest {
	private static final String USUARIO = "leao";
	private static final String SENHA = "sliic2026";
	private static SimpleAxisServer servidor;
	private static IntegracaoLeaoWSMProxy proxy;

	@BeforeClass
	public static void iniciaServidor() throws Exception {
		// Port 0 lets the system pick a free port, and the same socket goes to the server so the
		// URL built from getLocalPort reaches it.
		ServerSocket socket = new ServerSocket(0);
		// The data file path is relative to the working directory, so these tests must run from
		// the project root.
		servidor = ServidorIntegracaoLeao.inicia(socket, "stubs/expedicoes.properties", true);
		proxy = new IntegracaoLeaoWSMProxy("http://localhost:" + socket.getLocalPort() + "/axis/services/IntegracaoLeao");
	}

	@AfterClass
	public static void paraServidor() {
		servidor.stop();
	}

	@Test
	public void obtemMapaExpedicao() throws Exception {
		assertEquals("Mapa OE 1001: doca 3, rota Sul, 12 volumes", proxy.obtemMapaExpedicao(USUARIO, SENHA, 1001));
	}

	@Test
	public void obtemOcorrenciasDaExpedicao() throws Exception {
		OcorrenciaExpedicao[] ocorrencias = proxy.obtemOcorrenciasDaExpedicao(USUARIO, SENHA, 1001);
		assertEquals(2, ocorrencias.length);
		assertEquals("SEP", ocorrencias[0].getCodigo());
		assertEquals("Embarque no veiculo ABC1D23", ocorrencias[1].getDescricao());
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-12-01 10:15"), ocorrencias[1].getData().getTime());
		// Order 1002 has a map but no occurrence lines, so the result is an empty array rather
		// than a fault.
		assertEquals(0, proxy.obtemOcorrenciasDaExpedicao(USUARIO, SENHA, 1002).length);
	}

	@Test
	public void falhaDoServidorChegaAoChamador() {
		assertThrows(RemoteException.class, () -> proxy.obtemMapaExpedicao(USUARIO, "errada", 1001));
		// Order 9999 has no map, and the server faults on that before it reads any occurrences.
		assertThrows(RemoteException.class, () -> proxy.obtemOcorrenciasDaExpedicao(USUARIO, SENHA, 9999));
	}

	@Test
	public void enderecoConfiguradoAusenteChegaAoChamador() throws Exception {
		Field campo = CarregaPropertiesWS.class.getDeclaredField("propertiesWS");
		campo.setAccessible(true);
		Properties config = (Properties) campo.get(CarregaPropertiesWS.getInstance());
		// Removes the URL from the singleton's shared Properties through reflection. The finally
		// block puts it back because other tests read the same instance.
		String configurado = (String) config.remove(ConstantesWS.URL_BASE);
		try {
			IntegracaoLeaoWSMProxy semEndereco = new IntegracaoLeaoWSMProxy();
			// The missing endpoint only shows up at the first call, as a RemoteException whose
			// cause is a ServiceException.
			RemoteException erro = assertThrows(RemoteException.class, () -> semEndereco.obtemMapaExpedicao(USUARIO, SENHA, 1001));
			assertTrue(erro.getCause() instanceof ServiceException);
		} finally {
			config.setProperty(ConstantesWS.URL_BASE, configurado);
		}
	}

	@Test
	public void escolheEndpoint() {
		String configurado = CarregaPropertiesWS.getInstance().getProperty(ConstantesWS.URL_BASE);
		assertEquals(configurado, new IntegracaoLeaoWSMProxy().getEndpoint());
		String outro = "http://localhost:9/outro";
		IntegracaoLeaoWSMProxy dado = new IntegracaoLeaoWSMProxy(outro);
		IntegracaoLeaoWSMProxy mudado = new IntegracaoLeaoWSMProxy();
		mudado.setEndpoint(outro);
		for (IntegracaoLeaoWSMProxy p : new IntegracaoLeaoWSMProxy[] { dado, mudado }) {
			assertEquals(outro, p.getEndpoint());
			// Checks that the endpoint also reached the underlying Axis stub, not just what
			// getEndpoint reports.
			assertEquals(outro, ((Stub) p.getIntegracaoLeaoWSM())._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
		}
	}
}
