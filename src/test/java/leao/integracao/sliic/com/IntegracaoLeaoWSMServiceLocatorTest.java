/*
 * Unit tests for IntegracaoLeaoWSMServiceLocator, run without any server. They check which
 * endpoint address and port name the handed-out stubs carry, and which inputs make the locator
 * throw ServiceException.
 */
package leao.integracao.sliic.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;
import org.junit.Test;

public class IntegracaoLeaoWSMServiceLocatorTest {
	private static final String NS = "com.sliic.integracao.leao";
	private final IntegracaoLeaoWSMServiceLocator locator = new IntegracaoLeaoWSMServiceLocator();

	/**
	 * Reads the address the Axis stub will call.
	 */
	private static Object endereco(Object stub) {
		return ((Stub) stub)._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY);
	}

	@Test
	public void stubParaEnderecoConfiguradoOuDado() throws Exception {
		assertEquals(locator.getIntegracaoLeaoAddress(), endereco(locator.getIntegracaoLeao()));
		assertEquals("http://localhost:9/dado", endereco(locator.getIntegracaoLeao(new URL("http://localhost:9/dado"))));
		// Changing the address by QName affects the stubs returned by later getPort calls.
		locator.setEndpointAddress(new QName(NS, "IntegracaoLeao"), "http://localhost:9/novo");
		assertEquals("http://localhost:9/novo", endereco(locator.getPort(IntegracaoLeaoWSM.class)));
	}

	@Test
	public void getPortPorNomeDePorta() throws Exception {
		QName outra = new QName(NS, "Other");
		// A port name other than IntegracaoLeao still yields a stub that carries that name.
		assertEquals(outra, ((Stub) locator.getPort(outra, IntegracaoLeaoWSM.class)).getPortName());
		QName padrao = ((Stub) locator.getPort(new QName(NS, "IntegracaoLeao"), IntegracaoLeaoWSM.class)).getPortName();
		assertEquals("IntegracaoLeao", padrao.getLocalPart());
	}

	@Test
	public void erros() throws Exception {
		assertThrows(ServiceException.class, () -> locator.getPort(Runnable.class));
		// The String overload rejects a port name it does not know.
		assertThrows(ServiceException.class, () -> locator.setEndpointAddress("Outra", "http://localhost:9/"));
		// An unparsable address is accepted when set, but every later request for a stub then
		// throws.
		locator.setEndpointAddress("IntegracaoLeao", "endereco invalido");
		assertThrows(ServiceException.class, () -> locator.getIntegracaoLeao());
		assertThrows(ServiceException.class, () -> locator.getPort(IntegracaoLeaoWSM.class));
	}
}
