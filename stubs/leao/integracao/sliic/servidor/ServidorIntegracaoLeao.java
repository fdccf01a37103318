package leao.integracao.sliic.servidor;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;

import leao.integracao.sliic.com.IntegracaoLeaoWSM;
import leao.integracao.sliic.com.OcorrenciaExpedicao;

import org.apache.axis.AxisFault;
import org.apache.axis.configuration.XMLStringProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * Stand-in for the remote integration service, for use on this machine only: Axis's own
 * SimpleAxisServer serves the service IntegracaoLeao at /axis/services/IntegracaoLeao.
 *
 * Usage: ServidorIntegracaoLeao porta arquivo
 *
 * The data file is a .properties file:
 *   usuario=...                              the accepted user
 *   senha=...                                and password (any other pair is a fault)
 *   oe.NUMERO.mapa=...                       the map text of order NUMERO (unknown order is a fault)
 *   oe.NUMERO.ocorrencia.N=codigo;descricao;yyyy-MM-dd HH:mm   its occurrences, N = 1, 2, ...
 */
public class ServidorIntegracaoLeao implements IntegracaoLeaoWSM {
	private static final String WSDD =
		"<deployment xmlns='http://xml.apache.org/axis/wsdd/'"
		+ " xmlns:java='http://xml.apache.org/axis/wsdd/providers/java' xmlns:ns='com.sliic.integracao.leao'>"
		+ "<handler name='URLMapper' type='java:org.apache.axis.handlers.http.URLMapper'/>"
		+ "<transport name='http'><requestFlow><handler type='URLMapper'/></requestFlow></transport>"
		+ "<service name='IntegracaoLeao' provider='java:RPC'>"
		+ "<namespace>com.sliic.integracao.leao</namespace>"
		+ "<parameter name='className' value='" + ServidorIntegracaoLeao.class.getName() + "'/>"
		+ "<parameter name='allowedMethods' value='obtemMapaExpedicao obtemOcorrenciasDaExpedicao'/>"
		+ "<beanMapping qname='ns:OcorrenciaExpedicao'"
		+ " languageSpecificType='java:" + OcorrenciaExpedicao.class.getName() + "'/>"
		+ "</service></deployment>";

	private static Properties dados;

	public static SimpleAxisServer inicia(ServerSocket socket, String arquivo, boolean daemon) throws Exception {
		Properties lidos = new Properties();
		try (InputStream entrada = new FileInputStream(arquivo)) {
			lidos.load(entrada);
		}
		dados = lidos;
		SimpleAxisServer servidor = new SimpleAxisServer();
		servidor.setMyConfig(new XMLStringProvider(WSDD));
		servidor.setServerSocket(socket);
		servidor.start(daemon);
		return servidor;
	}

	public static void main(String[] args) throws Exception {
		inicia(new ServerSocket(Integer.parseInt(args[0])), args[1], false);
		System.out.println("ServidorIntegracaoLeao na porta " + args[0]);
	}

	private String mapa(String usuario, String senha, long numeroOE) throws AxisFault {
		if (!dados.getProperty("usuario").equals(usuario) || !dados.getProperty("senha").equals(senha))
			throw new AxisFault("Usuario ou senha invalidos");
		String mapa = dados.getProperty("oe." + numeroOE + ".mapa");
		if (mapa == null)
			throw new AxisFault("Ordem de expedicao " + numeroOE + " nao encontrada");
		return mapa;
	}

	public String obtemMapaExpedicao(String usuario, String senha, long numeroOE) throws RemoteException {
		return mapa(usuario, senha, numeroOE);
	}

	public OcorrenciaExpedicao[] obtemOcorrenciasDaExpedicao(String usuario, String senha, long numeroOE) throws RemoteException {
		mapa(usuario, senha, numeroOE);
		List<OcorrenciaExpedicao> ocorrencias = new ArrayList<OcorrenciaExpedicao>();
		String linha;
		for (int n = 1; (linha = dados.getProperty("oe." + numeroOE + ".ocorrencia." + n)) != null; n++) {
			String[] campos = linha.split(";");
			OcorrenciaExpedicao ocorrencia = new OcorrenciaExpedicao();
			ocorrencia.setCodigo(campos[0]);
			ocorrencia.setDescricao(campos[1]);
			Calendar data = Calendar.getInstance();
			try {
				data.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(campos[2]));
			} catch (java.text.ParseException e) {
				throw new AxisFault("Data invalida: " + linha, e);
			}
			ocorrencia.setData(data);
			ocorrencias.add(ocorrencia);
		}
		return ocorrencias.toArray(new OcorrenciaExpedicao[ocorrencias.size()]);
	}
}
